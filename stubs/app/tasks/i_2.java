// Stand-in for the ads SDK's full-screen ad overlay.
package app.tasks;

import android.app.Activity;

public class i_2 {
    /** The activity showing the overlay. */
    public Activity o;
}
