/*
 * Runs the same five tests once for each of the four practice screens; each parameter row pairs a
 * menu button id with the BankSoal getter for the questions that screen should show, in page
 * order. Before each test, Screens empties its record of played sounds, hooks MediaPlayer and
 * opens the screen by tapping that button on a fresh MainActivity. After each test, it stops the
 * sound. Every check reads the visible views or the played list, where each sound is held for 400
 * ms of looper time.
 */
package com.lorrefen.matematikadasar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorrefen.matematikadasar.R;
import com.lorrefen.matematikadasar.data.BankSoal;
import com.lorrefen.matematikadasar.data.ModelSoal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** The four practice screens, each opened from its menu button. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LatihanActivityTest {
    /**
     * The five selector drawables an answer button's background may come from; assertShows only
     * requires that its four buttons use four different ones from this list.
     */
    private static final List<Integer> COLOURS = Arrays.asList(R.drawable.selector_blue,
            R.drawable.selector_green, R.drawable.selector_orange, R.drawable.selector_purple,
            R.drawable.selector_red);

    /**
     * The name pattern "{0}" labels each run with the row's first element. The three elements of
     * each row reach the constructor in order: name, menu button id, question getter.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[]{"penjumlahan", R.id.penjumlahan, (Function<BankSoal, ModelSoal[]>) BankSoal::getSoal_penjumlahan},
                new Object[]{"pengurangan", R.id.pengurangan, (Function<BankSoal, ModelSoal[]>) BankSoal::getSoal_pengurangan},
                new Object[]{"perkalian", R.id.perkalian, (Function<BankSoal, ModelSoal[]>) BankSoal::getSoal_perkalian},
                new Object[]{"pembagian", R.id.pembagian, (Function<BankSoal, ModelSoal[]>) BankSoal::getSoal_pembagian});
    }

    private final int menuButton;
    private final ModelSoal[] soal;
    private Activity screen;

    /**
     * The name only labels the run. The getter is applied to a new BankSoal, and soal[i] is then
     * what page i must show.
     */
    public LatihanActivityTest(String name, int menuButton, Function<BankSoal, ModelSoal[]> set) {
        this.menuButton = menuButton;
        this.soal = set.apply(new BankSoal());
    }

    @Before
    public void open() throws Exception {
        // Must come before opening, because the screen plays its first question's sound while it
        // opens and that player has to be recorded.
        Screens.setUp();
        screen = Screens.openFromMenu(menuButton).get();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    @Test
    public void showsAndPlaysTheFirstQuestionWithItsAnswers() {
        assertShows(0);
        // Masking with the three flags checks that all of them are set and ignores any other
        // visibility bits.
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(immersive, screen.getWindow().getDecorView().getSystemUiVisibility() & immersive);
    }

    @Test
    public void rightAnswerPlaysBenarWrongPlaysSalahAndNoneWhileASoundPlays() {
        // key is the right button's index, 0 to 3, so (key + 1) % 4 is always a wrong one; for
        // example, key 3 gives 0.
        int key = soal[0].getKunciJawaban();
        // This tap lands while the question's 400 ms sound still plays, so nothing new is
        // recorded.
        Screens.answer(screen, key);
        assertEquals("a tap during the question's sound plays nothing", 1, Screens.played.size());

        // Once the question sound has ended, the right answer plays benar. The wrong tap straight
        // after it falls inside benar's 400 ms and is ignored, leaving two entries.
        Screens.waitForSound();
        Screens.answer(screen, key);
        assertEquals(Screens.sound(R.raw.benar), Screens.lastSound());
        Screens.answer(screen, (key + 1) % 4);
        assertEquals(2, Screens.played.size());

        Screens.waitForSound();
        Screens.answer(screen, (key + 1) % 4);
        assertEquals(Screens.sound(R.raw.salah), Screens.lastSound());
    }

    @Test
    public void nextAndBackPageWithinTheTenAndNotWhileASoundPlays() {
        // Next during the opening sound must not move. Back on the first page must stay there even
        // with no sound playing.
        click(R.id.next);
        assertShows(0);

        Screens.waitForSound();
        click(R.id.back);
        assertShows(0);
        // Each page change plays that question's sound, so the loop waits before every Next,
        // visiting indexes 1 to soal.length - 1.
        for (int i = 1; i < soal.length; i++) {
            Screens.waitForSound();
            click(R.id.next);
            assertShows(i);
        }
        // Next on the last page stays there and plays nothing new, so the Back that follows is
        // taken at once.
        Screens.waitForSound();
        click(R.id.next);
        assertShows(soal.length - 1);

        click(R.id.back);
        assertShows(soal.length - 2);
        // This Back comes while the sound of question soal.length - 2 plays, so it must be
        // ignored.
        click(R.id.back);
        assertShows(soal.length - 2);
    }

    @Test
    public void eachKeyPointsAtTheResultOfItsQuestion() {
        // Drops parentheses and splits on spaces. For example, "12 x 3" gives 12, x and 3, so the
        // result is 36. Any operator other than +, - or x is taken as integer division, and the
        // answer at the key's index must read exactly that number.
        for (ModelSoal question : soal) {
            String[] terms = question.getSoal().replaceAll("[()]", "").split(" ");
            int a = Integer.parseInt(terms[0]);
            int b = Integer.parseInt(terms[2]);
            int result = terms[1].equals("+") ? a + b : terms[1].equals("-") ? a - b
                    : terms[1].equals("x") ? a * b : a / b;
            assertEquals(question.getSoal(), String.valueOf(result), question.getJawaban()[question.getKunciJawaban()]);
        }
    }

    @Test
    public void closeLeavesAndTheBackKeyDoesNot() {
        // A full press and release of Back must leave the screen open; only the close button
        // finishes it.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());

        click(R.id.close);
        assertTrue(screen.isFinishing());
    }

    /** The question's text and sound, and its answers in order, each in another of the five colours. */
    private void assertShows(int index) {
        // The last played sound must be this question's. Answers must sit in stored order on
        // exactly four buttons, compared by the resource id each background drawable was created
        // from.
        ModelSoal expected = soal[index];
        assertEquals(expected.getSoal(), ((TextView) screen.findViewById(R.id.soal)).getText().toString());
        assertEquals(Screens.sound(expected.getSound()), Screens.lastSound());
        ViewGroup answers = screen.findViewById(R.id.container_jawaban);
        assertEquals(4, answers.getChildCount());
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            Button button = (Button) answers.getChildAt(i);
            assertEquals(expected.getJawaban()[i], button.getText().toString());
            colours.add(shadowOf(button.getBackground()).getCreatedFromResId());
        }
        // Four distinct ids mean no two buttons share a colour.
        assertEquals(4, colours.size());
        assertTrue(COLOURS.containsAll(colours));
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }
}
