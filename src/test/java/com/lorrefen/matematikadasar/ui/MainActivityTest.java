/*
 * Taps each of the five menu buttons in turn on a single MainActivity and checks that the intent
 * it starts names the matching screen class. The two arrays are paired by index.
 * getNextStartedActivity takes one recorded intent off Robolectric's list per tap, so each check
 * sees only the intent from that tap.
 */
package com.lorrefen.matematikadasar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorrefen.matematikadasar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.penjumlahan, R.id.pengurangan, R.id.perkalian, R.id.pembagian, R.id.ujian};
        Class<?>[] screens = {LatihanPenjumlahanActivity.class, LatihanPenguranganActivity.class,
                LatihanPerkalianActivity.class, LatihanPembagianActivity.class, UjianActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
