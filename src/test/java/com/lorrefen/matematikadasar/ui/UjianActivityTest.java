/*
 * Tests the exam screen opened from the menu's ujian button. Before each test, every question from
 * the four BankSoal sets goes into a map keyed by its text, so current() can find the shown
 * question whatever the shuffled order; then Screens opens the screen. The tests step the main
 * looper to check numbering, scoring, sounds, the five-minute countdown and what survives
 * recreating the activity.
 */
package com.lorrefen.matematikadasar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The test screen, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class UjianActivityTest {
    /**
     * Insertion order is pembagian, pengurangan, penjumlahan, perkalian, the unshuffled order the
     * asked list must differ from. Questions with equal text would share one key.
     */
    private final Map<String, ModelSoal> bank = new LinkedHashMap<>();
    private ActivityController<? extends Activity> controller;
    private Activity screen;

    @Before
    public void open() throws Exception {
        Screens.setUp();
        BankSoal bankSoal = new BankSoal();
        for (ModelSoal[] set : Arrays.asList(bankSoal.getSoal_pembagian(), bankSoal.getSoal_pengurangan(),
                bankSoal.getSoal_penjumlahan(), bankSoal.getSoal_perkalian())) {
            for (ModelSoal soal : set) {
                bank.put(soal.getSoal(), soal);
            }
        }
        // The controller is kept so a test can recreate the activity.
        controller = Screens.openFromMenu(R.id.ujian);
        screen = controller.get();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    @Test
    public void numbersShowsAndPlaysTheFirstQuestionWithItsAnswers() {
        // Unlike the practice screens, the colours of the answer buttons are not checked here.
        assertEquals("Soal 1", text(R.id.soal_no));
        ModelSoal soal = current();
        assertEquals(Screens.sound(soal.getSound()), Screens.lastSound());
        ViewGroup answers = screen.findViewById(R.id.container_jawaban);
        assertEquals(4, answers.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(soal.getJawaban()[i], ((Button) answers.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void scoresRightAndWrongAnswersButNotTapsWhileASoundPlays() {
        // This tap comes during the first question's sound, so the score text stays empty.
        Screens.answer(screen, current().getKunciJawaban());
        assertEquals("", text(R.id.score));

        Screens.waitForSound();
        Screens.answer(screen, current().getKunciJawaban());
        // 2.5 per right answer makes 40 right answers add up to 100.0, as the full run checks.
        assertEquals("Nilai: 2.5", text(R.id.score));
        assertEquals(Screens.sound(R.raw.benar), Screens.lastSound());
        Screens.answer(screen, (current().getKunciJawaban() + 1) % 4);
        assertEquals("Nilai: 2.5", text(R.id.score));

        // The end of the 400 ms benar sound brings question 2, whose own sound needs another 400
        // ms before taps count.
        Screens.waitForSound();
        assertEquals("Soal 2", text(R.id.soal_no));
        Screens.waitForSound();
        Screens.answer(screen, (current().getKunciJawaban() + 1) % 4);
        // One right answer followed by one wrong answer must read 0.5.
        assertEquals("Nilai: 0.5", text(R.id.score));
        assertEquals(Screens.sound(R.raw.salah), Screens.lastSound());
    }

    @Test
    public void eachFeedbackSoundBringsTheNextOfAllFortyShuffledQuestionsUntilTheLast() {
        List<String> asked = new ArrayList<>();
        // Each pass records the shown text, waits out the question's sound, answers right and
        // waits out benar, which brings the next question.
        for (int number = 1; number <= 40; number++) {
            assertEquals("Soal " + number, text(R.id.soal_no));
            asked.add(text(R.id.soal));
            Screens.waitForSound();
            Screens.answer(screen, current().getKunciJawaban());
            Screens.waitForSound();
        }
        assertEquals("Soal 40", text(R.id.soal_no));
        assertEquals(asked.get(39), text(R.id.soal));
        // After the 40th answer, the screen stays on that question and removes its buttons.
        assertEquals("the last question takes no second answer", 0,
                ((ViewGroup) screen.findViewById(R.id.container_jawaban)).getChildCount());
        assertEquals("Nilai: 100.0", text(R.id.score));
        // Every bank question was asked, and the order differs from the map's unshuffled order.
        assertTrue(asked.containsAll(bank.keySet()));
        assertNotEquals(new ArrayList<>(bank.keySet()), asked);
    }

    @Test
    public void keepsScoreQuestionsAndTimeWhenTheScreenIsMadeAnew() {
        // After one right answer and two 400 ms sounds, question 2 is shown. Ten more seconds then
        // pass, so a clock that read 299 on opening must come back as 289.
        Screens.waitForSound();
        Screens.answer(screen, current().getKunciJawaban());
        Screens.waitForSound();
        String second = text(R.id.soal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        screen = controller.recreate().get();
        assertEquals("Soal 2", text(R.id.soal_no));
        assertEquals(second, text(R.id.soal));
        assertEquals("Nilai: 2.5", text(R.id.score));
        assertEquals("Waktu: 289 detik", text(R.id.time));
    }

    @Test
    public void countsDownFiveMinutesThenSaysSelesai() {
        // Opening the screen takes some milliseconds, so the first tick already reads 299.
        assertEquals("Waktu: 299 detik", text(R.id.time));
        // One second after the first tick, which reads 299, the clock shows 298.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Waktu: 298 detik", text(R.id.time));
        // Five minutes is more than the time left, so the countdown must have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("Selesai", text(R.id.time));
    }

    /**
     * Looks up the shown question by its text; it returns null if that text is not in the bank.
     */
    private ModelSoal current() {
        return bank.get(text(R.id.soal));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
