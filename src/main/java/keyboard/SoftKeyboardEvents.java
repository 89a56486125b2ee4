package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's layout and reports when the soft keyboard opens or closes.
 */
public class SoftKeyboardEvents {

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible, int maxHeight);
    }

    public KeyboardVisibilityListener listener;
    public boolean keyboardVisible;

    public SoftKeyboardEvents(Activity activity) {
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // The root view's height is the whole window, including the part the keyboard covers.
            int maxHeight = root.getRootView().getHeight();
            // The keyboard is taken as open when it covers more than 15% of the window.
            boolean open = maxHeight - visible.height() > maxHeight * 0.15;
            // Only changes are reported, since this runs on every layout pass. For example, a 2000
            // px window with 1400 px visible: 600 > 300, so open. keyboardVisible starts false, so
            // a keyboard already open is reported on the first pass.
            if (open != keyboardVisible) {
                keyboardVisible = open;
                if (listener != null) {
                    listener.onKeyboardVisibilityChanged(open, maxHeight);
                }
            }
        });
    }
}
