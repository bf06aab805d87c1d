/*
 * A LinearLayout subclass that adds no behaviour; it supplies only the three standard view
 * constructors.
 */
package com.bradevio.sdfas3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the category page layout (fragment_home_page2).
 */
public class RefreshSlideLayout extends LinearLayout {

    public RefreshSlideLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation uses for XML attributes.
     */
    public RefreshSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
