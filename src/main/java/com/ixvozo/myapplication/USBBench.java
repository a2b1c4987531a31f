package com.ixvozo.myapplication;

public class USBBench {

    /**
     * 内置混响预设. Index of both arrays: 0 room size, 1 damping, 2 wet, 3 dry, 4 width,
     * 5 pre-delay (ms), 6 decay, 7 early reflections, 8 low cut (Hz), 9 high cut (Hz),
     * 10 diffusion, 11 feedback, 12 tone (0..128, 64 = flat). The int arrays are the card's words:
     * levels 0..1 as 0..4096 and decay in ms; the double arrays are the same values as read.
     */
    public static class Reverberation {
        public static int[] ORIGINAL = {0, 0, 0, 4096, 4096, 0, 0, 0, 20, 20000, 0, 0, 64};
        public static int[] KTV = {2458, 1638, 1434, 3277, 4096, 20, 1500, 1229, 100, 8000, 2867, 1229, 70};
        public static int[] RECORDING_STUDIO = {1229, 2458, 614, 3686, 3277, 10, 600, 819, 80, 12000, 2048, 410, 64};
        public static int[] CONCERT_HALL = {3482, 1229, 1843, 2867, 4096, 40, 2800, 1638, 60, 10000, 3482, 1638, 60};
        public static int[] CONCERT_HALL_X = {3686, 819, 2253, 3072, 4096, 60, 3500, 2048, 150, 9000, 3686, 2048, 76};

        public static double[] PARAM_ORIGINAL = {0, 0, 0, 1, 1, 0, 0, 0, 20, 20000, 0, 0, 64};
        public static double[] PARAM_KTV = {0.6, 0.4, 0.35, 0.8, 1, 20, 1.5, 0.3, 100, 8000, 0.7, 0.3, 70};
        public static double[] PARAM_RECORDING_STUDIO = {0.3, 0.6, 0.15, 0.9, 0.8, 10, 0.6, 0.2, 80, 12000, 0.5, 0.1, 64};
        public static double[] PARAM_CONCERT_HALL = {0.85, 0.3, 0.45, 0.7, 1, 40, 2.8, 0.4, 60, 10000, 0.85, 0.4, 60};
        public static double[] PARAM_CONCERT_HALL_X = {0.9, 0.2, 0.55, 0.75, 1, 60, 3.5, 0.5, 150, 9000, 0.9, 0.5, 76};
    }
}
