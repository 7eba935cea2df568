/*
 * Plain holder for the text, progress values, images and progress-visibility flag of one home
 * screen category card. It has no logic: constructors and setters store values as given, and any
 * field a constructor does not take keeps its Java default.
 */
package com.ralrovel.learnpythonpro.model;

import android.graphics.drawable.Drawable;

public class HomeCategory {
    private String title;
    private String subTitle;
    /**
     * No relation between currentProgress and maxProgress is enforced here. Both start at 0 unless
     * a constructor or setter sets them.
     */
    private int currentProgress;
    private int maxProgress;
    private Drawable imgCircle;
    private Drawable imgIcon;
    /**
     * Stored as an int rather than as a Drawable like imgCircle and imgIcon.
     */
    private int imgBackground;
    private boolean isProgressVisible;

    /**
     * Leaves imgCircle and imgIcon null; use the eight-argument constructor or the setters when
     * those images are needed.
     */
    public HomeCategory(String title, String subTitle, int currentProgress, int maxProgress, int imgBackground, boolean isProgressVisible) {
        this.title = title;
        this.subTitle = subTitle;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
        this.imgBackground = imgBackground;
        this.isProgressVisible = isProgressVisible;
    }

    public HomeCategory(String title, String subTitle, int currentProgress, int maxProgress, Drawable imgCircle, Drawable imgIcon, int imgBackground, boolean isProgressVisible) {
        this.title = title;
        this.subTitle = subTitle;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
        this.imgCircle = imgCircle;
        this.imgIcon = imgIcon;
        this.imgBackground = imgBackground;
        this.isProgressVisible = isProgressVisible;
    }

    /**
     * Sets no progress values, so currentProgress and maxProgress stay 0, and both images stay
     * null.
     */
    public HomeCategory(String title, String subTitle, int imgBackground, boolean isProgressVisible) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgBackground = imgBackground;
        this.isProgressVisible = isProgressVisible;
    }

    /**
     * Leaves every field at its default: null strings and images, zero ints and a false visibility
     * flag, to be filled through the setters.
     */
    public HomeCategory() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public Drawable getImgCircle() {
        return imgCircle;
    }

    public void setImgCircle(Drawable imgCircle) {
        this.imgCircle = imgCircle;
    }

    public Drawable getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(Drawable imgIcon) {
        this.imgIcon = imgIcon;
    }

    public int getImgBackground() {
        return imgBackground;
    }

    public void setImgBackground(int imgBackground) {
        this.imgBackground = imgBackground;
    }

    public boolean isProgressVisible() {
        return isProgressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        isProgressVisible = progressVisible;
    }
}
