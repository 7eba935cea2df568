/*
 * An edit field that paints a line number label at the left edge of each line, drawn over the text
 * after the normal drawing. Text never wraps and scrolls sideways, so each logical line is one
 * drawn line and the labels stay aligned with it.
 */
package com.ralrovel.learnpythonpro.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LineNumberEditText extends AppCompatEditText {
    /**
     * Never given bounds, so rect.left stays 0 and the labels start at the view's left edge.
     */
    private Rect rect;
    private Paint paint;

    public LineNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        rect = new Rect();
        paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF5722"));
        // Paint text size is in pixels, so the labels do not scale with the font size of the
        // field.
        paint.setTextSize(40f);

        setHorizontallyScrolling(true);
        setMovementMethod(new ScrollingMovementMethod());
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int baseLine = getBaseline();

        // Starts at the first line's baseline and moves down one line height per line, so label 3
        // sits two line heights below the first baseline.
        for (int i = 0; i < getLineCount(); i++) {
            canvas.drawText(String.format("%d:", i+1), rect.left, baseLine, paint);
            baseLine += getLineHeight();
        }
    }
}
