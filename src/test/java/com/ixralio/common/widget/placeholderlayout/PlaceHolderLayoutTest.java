/*
 * Drives PlaceHolderLayout through its states inside a real Activity and checks which of the bound
 * content, hint image, hint text and loading bar are visible after each state. The hint and bar
 * views are found by id within the layout, so they belong to the layout itself and not to the
 * content the test adds.
 */
package com.ixralio.common.widget.placeholderlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralio.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlaceHolderLayoutTest {

    /** Every state hides the bound views and shows its hint; only loading shows the bar; successful brings the views back and hides hint and bar. */
    @Test
    public void statesSwapBoundViewsForHintAndBar() {
        // setup() takes the activity to resumed, so the layout is attached and its main-looper
        // posts can run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The margin is given in px so it reaches the layout params unscaled by screen density,
        // letting the check expect exactly 40.
        PlaceHolderLayout layout = new PlaceHolderLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.content_margin_top, "40px").build());
        TextView content = new TextView(activity);
        layout.addView(content);
        // The view is added as a child and also bound, so the states hide and show this same view.
        layout.bindViews(content);
        activity.setContentView(layout);
        ImageView image = layout.findViewById(R.id.iv_hint);
        TextView hint = layout.findViewById(R.id.tv_hint);
        View bar = layout.findViewById(R.id.loadingView);
        assertEquals(40, ((ViewGroup.MarginLayoutParams) image.getLayoutParams()).topMargin);
        assertEquals(View.GONE, bar.getVisibility());

        layout.loading(R.drawable.ic_logo_black_24dp, R.string.download_new_app);
        idle();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(activity.getString(R.string.download_new_app), hint.getText().toString());
        assertNotNull(image.getDrawable());

        layout.successful();
        idle();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.GONE, image.getVisibility());

        layout.noData(R.drawable.ic_logo_black_24dp, R.string.no_data);
        idle();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(activity.getString(R.string.no_data), hint.getText().toString());

        // Each error state is entered from the successful one, so a passing check shows that this
        // state, not the previous one, hid the content.
        layout.successful();
        layout.netError(R.drawable.ic_logo_black_24dp, R.string.server_request_failed);
        // There is no idle() here: content visibility and hint text already hold right after the
        // call.
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(activity.getString(R.string.server_request_failed), hint.getText().toString());

        layout.successful();
        // With a null image and text the hint still shows server_request_failed.
        layout.loadingFailure(null, null);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(activity.getString(R.string.server_request_failed), hint.getText().toString());
    }

    /** ContentLoadingProgressBar shows and hides after at most 500 ms. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
