/*
 * Holds one quiz question: its text, its answer strings, the 0-based index of the correct answer
 * among them, and a raw sound resource id that the drill screens play when the question is shown.
 */
package com.lorrefen.matematikadasar.data;

import java.io.Serializable;

public class ModelSoal implements Serializable {

    String soal;
    String[] jawaban;
    int kunciJawaban, sound;

    public ModelSoal(String soal, String[] jawaban, int kunciJawaban, int sound) {
        this.soal = soal;
        // The array is stored as passed, not copied, so later writes to the caller's array show
        // through getJawaban().
        this.jawaban = jawaban;
        this.kunciJawaban = kunciJawaban;
        this.sound = sound;
    }

    public int getSound() {
        return sound;
    }

    public String getSoal() {
        return soal;
    }

    public String[] getJawaban() {
        return jawaban;
    }

    public int getKunciJawaban() {
        return kunciJawaban;
    }

}
