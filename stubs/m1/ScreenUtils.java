// Stands in for the screen-size helper the code imports as m1.ScreenUtils (a utility library no registry serves):
// the width from the display metrics.
package m1;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
