/*
 * Runs two main methods with standard output captured and checks what they print. USBOperateImpl's
 * reverb presets are checked against USBBench and against what RevHolder reads, and DataUtil's
 * int/byte round trip against fixed lines. A last test checks DataUtil when the byte count is not
 * a multiple of four.
 */
package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.ixralio.common.holder.RevHolder_Factory;
import com.ixralio.common.utils.DataUtil;
import com.ixralio.common.utils.GsonUtil;
import com.ixvozo.myapplication.USBBench;
import com.ixvozo.myapplication.bean.Reverberation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainMethodsTest {

    private static String[] run(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            // Restored in finally so a throwing main does not leave System.out captured for later
            // tests.
            System.setOut(out);
        }
        // split drops trailing empty strings, so a final newline adds no empty last line.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8).split("\n");
    }

    /** The printed JSON is the five USBBench presets, and rev_config.json (what RevHolder reads) holds the same. */
    @Test
    public void usbOperateMainPrintsTheRevConfigPresets() {
        String json = String.join("\n", run(() -> USBOperateImpl.main(new String[0])));
        List<Reverberation> printed = GsonUtil.toObj(json, new TypeToken<List<Reverberation>>() {
        }.getType());
        List<Reverberation> assets = RevHolder_Factory.newRevHolder().getRevConfig();
        int[][] benches = {USBBench.Reverberation.ORIGINAL, USBBench.Reverberation.KTV,
                USBBench.Reverberation.RECORDING_STUDIO, USBBench.Reverberation.CONCERT_HALL,
                USBBench.Reverberation.CONCERT_HALL_X};
        double[][] params = {USBBench.Reverberation.PARAM_ORIGINAL, USBBench.Reverberation.PARAM_KTV,
                USBBench.Reverberation.PARAM_RECORDING_STUDIO, USBBench.Reverberation.PARAM_CONCERT_HALL,
                USBBench.Reverberation.PARAM_CONCERT_HALL_X};
        // Both lists must hold exactly five presets, in the order of the arrays above.
        assertEquals(5, printed.size());
        assertEquals(5, assets.size());
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(benches[i], printed.get(i).getBench());
            // A delta of 0 demands exact double equality.
            assertArrayEquals(params[i], printed.get(i).getParam_bench(), 0);
            // USBBench carries no names, so names are compared only between the printed and the
            // stored lists.
            assertEquals(printed.get(i).getName(), assets.get(i).getName());
            assertArrayEquals(benches[i], assets.get(i).getBench());
            assertArrayEquals(params[i], assets.get(i).getParam_bench(), 0);
        }
    }

    /** The ints turned into little-endian bytes and back print the same as the ints that went in. */
    @Test
    public void dataUtilMainPrintsARoundTrip() {
        String[] lines = run(() -> DataUtil.main(new String[0]));
        // The lines are read from the end, so earlier output does not shift the four lines
        // checked.
        String ints = lines[lines.length - 4];
        assertEquals("[81, 1, 36864, 1]", ints);
        assertEquals(ints, lines[lines.length - 1]);
        // Each int becomes four little-endian bytes: 81 gives 81,0,0,0, and 36864 (0x9000) gives
        // 0,0x90,0,0, which prints as the signed bytes 0,-112,0,0.
        assertEquals("[81, 0, 0, 0, 1, 0, 0, 0, 0, -112, 0, 0, 1, 0, 0, 0]", lines[lines.length - 3]);
        // The same ints in hex: 81 is 51 and 36864 is 9000.
        assertEquals("[51, 01, 9000, 01]", lines[lines.length - 2]);
    }

    /** Five bytes make two ints, the fifth byte alone in the second, in either byte order. */
    @Test
    public void dataUtilReadsALastGroupOfFewerThanFourBytes() {
        byte[] five = {0x01, 0x02, 0x03, 0x04, 0x05};
        // Big-endian, the lone fifth byte lands in the top byte as 0x05000000; little-endian, it
        // stays in the bottom byte as 0x05.
        assertArrayEquals(new int[]{0x01020304, 0x05000000}, DataUtil.byteArray2IntArray(five));
        assertArrayEquals(new int[]{0x04030201, 0x05}, DataUtil.usbByteArray2IntArray(five));
    }
}
