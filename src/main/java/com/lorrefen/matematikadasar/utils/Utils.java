package com.lorrefen.matematikadasar.utils;

import android.app.Activity;
import android.view.View;

import java.util.Random;

/**
 * Helpers shared by the question screens.
 */
public class Utils {
    private static final Random random = new Random();

    /**
     * Shuffles the array in place (Fisher-Yates), so callers keep using the same array.
     */
    public static void shuffleArray(int[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int tmp = array[i];
            array[i] = array[j];
            array[j] = tmp;
        }
    }

    /**
     * Toggles immersive full screen: hides or shows the navigation and status bars.
     */
    public static void toggleHideyBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                ^ View.SYSTEM_UI_FLAG_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
