// Stand-in for the page indicator view: a library that no registry serves, written for this app.
// Draws one dot per page in a centred row; the selected dot is larger and in a stronger colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final int DOT_COLOR = 0x66888888;
    private static final int SELECTED_COLOR = 0xFF3F51B5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, selectedRadius, gap;
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        selectedRadius = 4 * density;
        gap = 8 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCount(int count) {
        count = Math.max(0, count);
        if (count == this.count) return;
        this.count = count;
        selection = Math.max(0, Math.min(selection, count - 1));
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        int clamped = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        if (clamped == selection) return;
        selection = clamped;
        invalidate();
    }

    public int getCount() { return count; }
    public int getSelection() { return selection; }

    /** Width of the row of dots: each dot slot is the selected diameter wide, plus gaps. */
    private float contentWidth() {
        return count == 0 ? 0 : count * 2 * selectedRadius + (count - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.round(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = Math.round(2 * selectedRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerW - contentWidth()) / 2f + selectedRadius;
        float y = getPaddingTop() + innerH / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == selection;
            paint.setColor(selected ? SELECTED_COLOR : DOT_COLOR);
            canvas.drawCircle(x, y, selected ? selectedRadius : radius, paint);
            x += 2 * selectedRadius + gap;
        }
    }
}
