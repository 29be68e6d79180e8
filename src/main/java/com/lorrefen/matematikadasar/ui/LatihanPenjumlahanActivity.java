/*
 * Runs a practice screen that shows questions from BankSoal's getSoal_penjumlahan array one at a
 * time, by position. generateSoal sets the question text, plays the question sound and rebuilds
 * the answer buttons, each of which compares its own position with the answer key and plays
 * R.raw.benar or R.raw.salah. The next and back buttons move indexSoal through the array, but only
 * while the shared SoundUtils player is idle. Leaving goes through the close button, which first
 * shows an interstitial if one has finished loading; the system back key is ignored.
 */
package com.lorrefen.matematikadasar.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorrefen.matematikadasar.R;
import com.lorrefen.matematikadasar.data.BankSoal;
import com.lorrefen.matematikadasar.data.ModelSoal;
import com.lorrefen.matematikadasar.utils.SoundUtils;
import com.lorrefen.matematikadasar.utils.Utils;

public class LatihanPenjumlahanActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = LatihanPenjumlahanActivity.class.getSimpleName();

    @Bind(R.id.back) ImageButton back;
    @Bind(R.id.next) ImageButton next;
    @Bind(R.id.close) ImageButton close;

    @Bind(R.id.soal) TextView soalText;
    @Bind(R.id.container_jawaban) LinearLayout container_jawaban;
    @Bind(R.id.background) FrameLayout background;
    @Bind(R.id.adView) AdView adView;

    /**
     * The source of every question; indexSoal is kept inside the bounds of its getSoal_penjumlahan
     * array.
     */
    private BankSoal bankSoal = new BankSoal();

    //random drawable ini harus sama panjangnya dengan soal
    private int[] drawables = {R.drawable.selector_blue, R.drawable.selector_green, R.drawable.selector_orange, R.drawable.selector_purple, R.drawable.selector_red};
    private LayoutInflater layoutInflater;
    /**
     * Position of the question on screen; only nextSoal and backSoal change it, one step at a
     * time.
     */
    private int indexSoal = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latihan_penjumlahan);
        // Must follow setContentView so the annotated views exist; the listener calls just below
        // would hit null fields otherwise.
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(this);

        next.setOnClickListener(this);
        back.setOnClickListener(this);
        close.setOnClickListener(this);

        // buat soal ke-0 dengan index 0
        generateSoal(0);

        //interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));

        // When the ad is dismissed a fresh one is requested and the screen finishes, so closing
        // the ad completes the close started by the close button.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });
        // Loading begins at creation so that isLoaded can already be true by the time the user
        // taps close.
        requestNewInterstitial();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    /**
     * request newInterstitial
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the question at index: question text first, then the old answer buttons are cleared,
     * the question sound plays and one button is added per answer. index must be a valid position
     * in the getSoal_penjumlahan array. Each button takes drawables[i], so a question can have at
     * most five answers, the length of that array, and the shuffle before the loop sets this
     * question's colour order.
     */
    private void generateSoal(int index) {

        //shuffle array drawables untuk data jawaban
        Utils.shuffleArray(drawables);

        //-- ambil soal :
        final ModelSoal modelSoal = bankSoal.getSoal_penjumlahan()[index];
        soalText.setText(modelSoal.getSoal());

        //-- hapus semua button jawaban sebelum
        container_jawaban.removeAllViews();

        //-- play sound soal
        SoundUtils.getInstance().playSound(this, modelSoal.getSound());

        // parse data dan buat menjadi button
        for (int i = 0; i < modelSoal.getJawaban().length; i++) {

            // Inflated without a parent, so addView below attaches it using the container's
            // default layout params.
            View view = layoutInflater.inflate(R.layout.number_item, null);

            Button button = (Button) view.findViewById(R.id.numberBtn);
            button.setText(modelSoal.getJawaban()[i]);
            button.setBackgroundResource(drawables[i]);
            //set tag id supaya bisa cek ID
            button.setTag(i);

            //check jawaban- jawaban ditekan
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the boxed position i, so Integer equality matches only the
                    // button whose position equals the key; with a key of 2, the third button
                    // counts as correct.
                    if (v.getTag().equals(modelSoal.getKunciJawaban())) {
                        // benar
                        if (!SoundUtils.getInstance().isPlaying()) {
                            // Feedback plays only while nothing else is sounding, so a tap during
                            // the question sound or earlier feedback gets no response.
                            SoundUtils.getInstance().playSound(LatihanPenjumlahanActivity.this, R.raw.benar);
                        }
                    } else {
                        //salah
                        if (!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(LatihanPenjumlahanActivity.this, R.raw.salah);
                        }
                    }
                }
            });
            container_jawaban.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate.
        Utils.toggleHideyBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SoundUtils is one shared instance, so stopping it here also ends a question or feedback
        // sound this screen left playing.
        SoundUtils.getInstance().stop();
        adView.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                backSoal();
                break;
            case R.id.next:
                nextSoal();
                break;
            case R.id.close:
                // With no ad loaded the screen closes at once; otherwise finish waits for
                // onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Moves forward one question; with 10 questions the index stops at 9. A tap while a sound
     * plays changes nothing and has to be repeated.
     */
    private void nextSoal() {
        // cek juga apakah sedang main suara / tidak. kalau lagi main suara jangan bisa next soal.
        if (indexSoal < bankSoal.getSoal_penjumlahan().length - 1) {
            //cek apakah sedang ada suara atau tidak
            if (!SoundUtils.getInstance().isPlaying()) {
                indexSoal += 1;
                generateSoal(indexSoal);
            }
        }
    }

    /**
     * Moves back one question and stops at 0; like nextSoal, it ignores taps while a sound is
     * playing.
     */
    private void backSoal() {
        // cek juga apakah sedang main suara / tidak. kalau lagi main suara jangan bisa next soal.
        if (indexSoal > 0) {
            //cek apakah sedang ada suara atau tidak
            if (!SoundUtils.getInstance().isPlaying()) {
                indexSoal -= 1;
                generateSoal(indexSoal);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super disables the system back key, so the close button is the
        // way out of this screen.
        return;
    }
}
