/*
 * Holds the fixed question sets for four arithmetic drills: addition, subtraction, multiplication
 * and division. Each set is an array of ten ModelSoal entries, built when a BankSoal is
 * constructed. Each entry pairs a question string with four answer strings, the 0-based index of
 * the correct answer and a raw sound resource id. A drill screen creates its own BankSoal, takes
 * one array through a getter and walks it by index, so array order is the order questions appear.
 */
package com.lorrefen.matematikadasar.data;

import com.lorrefen.matematikadasar.R;

/**
 * No member is static, so each new BankSoal builds its own four arrays, and screens that each
 * create one never share question objects.
 */
public class BankSoal {

    /**
     * Addition set. The third constructor argument indexes the answer array: for "3 + 4 = ?" it is
     * 2, which selects "7".
     */
    ModelSoal[] soal_penjumlahan = new ModelSoal[]{
            new ModelSoal("1 + 1 = ?", new String[]{"2", "3", "4", "5"}, 0, R.raw.tts_soal_0),
            new ModelSoal("3 + 4 = ?", new String[]{"3", "5", "7", "3"}, 2, R.raw.tts_soal_1),
            new ModelSoal("2 + 1 = ?", new String[]{"2", "3", "1", "9"}, 1, R.raw.tts_soal_2),
            new ModelSoal("5 + 9 = ?", new String[]{"14", "6", "1", "12"}, 0, R.raw.tts_soal_3),
            new ModelSoal("6 + 3 = ?", new String[]{"3", "5", "7", "9"}, 3, R.raw.tts_soal_4),
            new ModelSoal("4 + 9 = ?", new String[]{"5", "13", "16", "11"}, 1, R.raw.tts_soal_5),
            new ModelSoal("6 + 4 = ?", new String[]{"12", "10", "9", "8"}, 1, R.raw.tts_soal_6),
            new ModelSoal("8 + 6 = ?", new String[]{"13", "14", "15", "11"}, 1, R.raw.tts_soal_7),
            new ModelSoal("2 + 2 = ?", new String[]{"3", "2", "4", "5"}, 2, R.raw.tts_soal_8),
            new ModelSoal("9 + 3 = ?", new String[]{"12", "13", "14", "15"}, 0, R.raw.tts_soal_9)
    };

    /**
     * Subtraction set, which includes a negative operand and a negative result. For "6 - 7 = ?"
     * key 2 selects "-1".
     */
    ModelSoal[] soal_pengurangan = new ModelSoal[]{
            new ModelSoal("3 - 1 = ?", new String[]{"3", "2", "4", "5"}, 1, R.raw.pengurangan_0),
            new ModelSoal("5 - 4 = ?", new String[]{"4", "6", "7", "1"}, 3, R.raw.pengurangan_1),
            new ModelSoal("6 - 2 = ?", new String[]{"4", "2", "-1", "0"}, 0, R.raw.pengurangan_2),
            new ModelSoal("8 - 8 = ?", new String[]{"10", "16", "0", "5"}, 2, R.raw.pengurangan_3),
            new ModelSoal("7 - 4 = ?", new String[]{"3", "6", "11", "9"}, 0, R.raw.pengurangan_4),
            new ModelSoal("10 - 1 = ?", new String[]{"11", "9", "10", "8"}, 1, R.raw.pengurangan_5),
            new ModelSoal("13 - 5 = ?", new String[]{"13", "18", "9", "8"}, 3, R.raw.pengurangan_6),
            new ModelSoal("12 - 4 = ?", new String[]{"10", "12", "8", "16"}, 2, R.raw.pengurangan_7),
            new ModelSoal("5 - (-2) = ?", new String[]{"3", "7", "4", "0"}, 1, R.raw.pengurangan_8),
            new ModelSoal("6 - 7 = ?", new String[]{"13", "14", "-1", "1"}, 2, R.raw.pengurangan_9)
    };

    /**
     * Multiplication set. Every key lies within 0 to 3 because every entry has exactly four
     * answers. Answers are matched by index, never by parsing the text, so "-10" needs no numeric
     * handling.
     */
    ModelSoal[] soal_perkalian = new ModelSoal[]{
            new ModelSoal("1 x 1 = ?", new String[]{"5", "1", "2", "5"}, 1, R.raw.perkalian_0),
            new ModelSoal("2 x 2 = ?", new String[]{"4", "6", "10", "2"}, 0, R.raw.perkalian_1),
            new ModelSoal("3 x 1 = ?", new String[]{"6", "4", "3", "1"}, 2, R.raw.perkalian_2),
            new ModelSoal("4 x 2 = ?", new String[]{"4", "6", "2", "8"}, 3, R.raw.perkalian_3),
            new ModelSoal("3 x 3 = ?", new String[]{"3", "6", "0", "9"}, 3, R.raw.perkalian_4),
            new ModelSoal("5 x 2 = ?", new String[]{"10", "7", "3", "5"}, 0, R.raw.perkalian_5),
            new ModelSoal("2 x 0 = ?", new String[]{"2", "1", "0", "4"}, 2, R.raw.perkalian_6),
            new ModelSoal("5 x 10 = ?", new String[]{"15", "5", "10", "50"}, 3, R.raw.perkalian_7),
            new ModelSoal("2 x (-5) = ?", new String[]{"-10", "-5", "10", "7"}, 0, R.raw.perkalian_8),
            new ModelSoal("0 x (-2) = ?", new String[]{"-2", "-1", "0", "1"}, 2, R.raw.perkalian_9)
    };

    /**
     * Division set, read by the division drill. For "12 : (-2) = ?" key 1 selects "-6".
     */
    ModelSoal[] soal_pembagian = new ModelSoal[]{
            new ModelSoal("1 : 1 = ?", new String[]{"2", "1", "-2", "0"}, 1, R.raw.pembagian_0),
            new ModelSoal("2 : 2 = ?", new String[]{"1", "2", "4", "-2"}, 0, R.raw.pembagian_1),
            new ModelSoal("4 : 1 = ?", new String[]{"1", "4", "3", "5"}, 1, R.raw.pembagian_2),
            new ModelSoal("0 : 2 = ?", new String[]{"4", "2", "0", "1"}, 2, R.raw.pembagian_3),
            new ModelSoal("6 : 3 = ?", new String[]{"3", "6", "9", "2"}, 3, R.raw.pembagian_4),
            new ModelSoal("8 : 2 = ?", new String[]{"10", "4", "6", "8"}, 1, R.raw.pembagian_5),
            new ModelSoal("10 : 2 = ?", new String[]{"5", "12", "8", "0"}, 0, R.raw.pembagian_6),
            new ModelSoal("20 : 10 = ?", new String[]{"20", "10", "2", "30"}, 2, R.raw.pembagian_7),
            new ModelSoal("12 : (-2) = ?", new String[]{"-10", "-6", "10", "6"}, 1, R.raw.pembagian_8),
            new ModelSoal("0 : (-2) = ?", new String[]{"1", "-1", "2", "0"}, 3, R.raw.pembagian_9)
    };

    /**
     * Each getter returns the field itself, not a copy, so a caller that writes into the array
     * changes what this BankSoal hands out afterwards.
     */
    public ModelSoal[] getSoal_penjumlahan() {
        return soal_penjumlahan;
    }

    public ModelSoal[] getSoal_pengurangan() {
        return soal_pengurangan;
    }

    public ModelSoal[] getSoal_perkalian() {
        return soal_perkalian;
    }

    /**
     * Returns the same ten-entry array on every call; its length is the upper bound the division
     * drill checks before moving to the next question.
     */
    public ModelSoal[] getSoal_pembagian() {
        return soal_pembagian;
    }
}
