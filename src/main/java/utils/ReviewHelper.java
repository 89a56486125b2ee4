package utils;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Holds the in-app review manager for one request; the fake manager stands in for the store's
 * review screen.
 */
public class ReviewHelper {

    public final Activity activity;
    public final ReviewManager manager;

    public ReviewHelper(Activity activity) {
        this.activity = activity;
        // A FakeReviewManager completes its requests without showing the store's review screen.
        this.manager = new FakeReviewManager(activity);
    }
}
