/*
 * Renders HistoryView into bitmaps and compares them pixel by pixel. draw() builds a view styled
 * by attributes and paints it on black, and dataCentre() diffs a drawing with data against one
 * without. The test then compares those centres to check where values land. Native graphics mode
 * makes Canvas really rasterise pixels, which the comparisons depend on.
 */
package com.ixralio.common.widget.historyView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixralio.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryViewTest {

    private static Bitmap draw(Integer... data) {
        HistoryView view = new HistoryView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.coordinates_system_color, "#FF0000")
                .addAttribute(R.attr.hint_color, "#00FF00")
                .addAttribute(R.attr.hint_size, "16dp")
                .addAttribute(R.attr.hint, "dB HL")
                .build());
        view.setData(Arrays.asList(data));
        // Unspecified specs let the view pick its own size, which then becomes both the layout
        // bounds and the bitmap size.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Black makes every pixel the view paints differ from the untouched ones.
        bitmap.eraseColor(Color.BLACK);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Centre {x, y} of the pixels that the data changed; each must be a shade of the axes' red. */
    private static int[] dataCentre(Bitmap empty, Bitmap drawn) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) != empty.getPixel(x, y)) {
                    int pixel = drawn.getPixel(x, y);
                    // The axes are #FF0000, so over black a blended edge keeps green and blue at 0
                    // and only lowers red; any other colour fails the test.
                    assertTrue(Color.red(pixel) > 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0);
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertTrue("no data drawn", right >= 0);
        // Integer midpoint of the changed box: for example, a point spanning x 40 to 51 gives 45.
        return new int[]{(left + right) / 2, (top + bottom) / 2};
    }

    /** Values go down the inverted scale (-20 at the top) in proportion; a value between two labels lies between them. */
    @Test
    public void attributesStyleTheViewAndEachValueIsDrawnWhereItLies() {
        Bitmap empty = draw();
        boolean hint = false;
        // Both loops stop at the first pixel exactly equal to opaque green, the hint_color passed
        // in draw().
        for (int x = 0; x < empty.getWidth() && !hint; x++) {
            for (int y = 0; y < empty.getHeight() && !hint; y++) {
                hint = empty.getPixel(x, y) == Color.GREEN;
            }
        }
        assertTrue("hint not drawn in hint_color", hint);

        int[] p20 = dataCentre(empty, draw(20));
        int[] p25 = dataCentre(empty, draw(25));
        int[] p30 = dataCentre(empty, draw(30));
        // Whether 20 or 25 is drawn, a single value sits in the same column, so only its height
        // changes.
        assertEquals(p20[0], p25[0]);
        assertTrue(p20[1] < p25[1] && p25[1] < p30[1]);

        // With two values the changed box spans both points, so its centre lies right of and below
        // the lone 20 when 40 is drawn further along and lower.
        int[] p2040 = dataCentre(empty, draw(20, 40));
        assertTrue(p2040[0] > p20[0]);
        assertTrue(p2040[1] > p20[1]);
    }
}
