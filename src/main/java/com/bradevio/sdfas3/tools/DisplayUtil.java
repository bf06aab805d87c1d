/*
 * Converts a dp value to whole pixels with the display density.
 */
package com.bradevio.sdfas3.tools;

import android.content.Context;

public class DisplayUtil {

    // dp to px, rounded.
    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds. For example, 10 dp at density 2.75 is 27.5, which
        // becomes 28 px.
        return (int) (dp * scale + 0.5f);
    }
}
