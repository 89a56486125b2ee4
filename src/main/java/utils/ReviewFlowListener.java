/*
 * Completion callback for a review-info request. A successful task's ReviewInfo goes to
 * launchReviewFlow on the helper's activity, and a failed one is only logged with its exception.
 */
package utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the review flow once the review request has been answered.
 */
public class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final ReviewHelper helper;
    public final ReviewManager manager;

    public ReviewFlowListener(ReviewHelper helper, ReviewManager manager) {
        this.helper = helper;
        this.manager = manager;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed task it throws.
            manager.launchReviewFlow(helper.activity, task.getResult());
        } else {
            Log.e("ReviewFlow", "Review request failed", task.getException());
        }
    }
}
