/*
 * Turns one boolean into the view's activated flag; every call overwrites the earlier value and
 * changes nothing else.
 */
package adapter;

import android.view.View;

public class ViewThemeHelper {
    /**
     * Marks a view as behind the VIP gate: activated while the gate is on, so a state drawable can
     * show it.
     */
    public static void bindVipState(View view, boolean vipEnabled) {
        view.setActivated(vipEnabled);
    }
}
