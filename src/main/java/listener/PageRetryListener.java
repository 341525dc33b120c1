package listener;

import android.view.View;

/**
 * Retry of a page whose load failed; as a click listener it retries on the error view's button.
 */
public interface PageRetryListener extends View.OnClickListener {
    void retry();

    @Override
    default void onClick(View view) {
        retry();
    }
}
