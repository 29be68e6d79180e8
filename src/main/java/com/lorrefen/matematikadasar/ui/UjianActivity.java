/*
 * Runs a timed, scored quiz. On a fresh start initSoal pools four question banks and shuffles
 * them; on recreation the list, index, score and remaining time come back from the saved Bundle.
 * generateSoal shows one question, plays its sound and builds one coloured button per answer. A
 * tap plays a right or wrong sound and changes the score, and that sound's completion listener
 * calls nextSoal, which either advances or clears the answers on the last question. A countdown
 * runs alongside, and the close button leaves through an interstitial ad when one is loaded.
 */
package com.lorrefen.matematikadasar.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UjianActivity extends AppCompatActivity  implements View.OnClickListener {
    private static final String TAG = UjianActivity.class.getSimpleName();

    /**
     * Zero-based position in soalList of the question on screen; the player sees it as index+1.
     */
    private int indexSoal = 0;
    private double score = 0.0;
    /**
     * Points added for a right answer and taken away for a wrong one. The score has no floor, so a
     * wrong first answer shows -2.0, and 3 right plus 1 wrong gives 7.5 - 2.0 = 5.5.
     */
    private double nilai_benar= 2.5;
    private double nilai_salah = 2.0;
    private DecimalFormat precision = new DecimalFormat("0.0");
    /**
     * Remaining time in ms, refreshed on every tick so that onSaveInstanceState can carry it
     * across a recreation.
     */
    private long sisaWaktu = 5 * 60 * 1000;
    private CountDownTimer timer;

    @Bind(R.id.time) TextView time;
    @Bind(R.id.score) TextView scoreTxt;
    @Bind(R.id.soal) TextView soalText;
    @Bind(R.id.soal_no) TextView soalNo;
    @Bind(R.id.container_jawaban) LinearLayout container_jawaban;
    @Bind(R.id.close) ImageButton close;
    @Bind(R.id.adView) AdView adView;


    private InterstitialAd mInterstitialAd;

    /**
     * Fires when a right or wrong sound ends, and this is what moves the quiz on; the question's
     * own sound is played without it, so a question never advances by itself.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
             nextSoal();
        }
    };

    /**
     * Five button colours, reshuffled per question and picked by answer index, so a question may
     * have at most five answers.
     */
    private int[] drawables ={
            R.drawable.selector_blue,
            R.drawable.selector_green,
            R.drawable.selector_orange,
            R.drawable.selector_purple,
            R.drawable.selector_red
    };

    private LayoutInflater layoutInflater;
    private List<ModelSoal> soalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ujian);
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(this);
        close.setOnClickListener(this);
        if (savedInstanceState == null) {
            initSoal();
        } else {
            // Made anew (after a rotation): the test goes on where it was.
            score = savedInstanceState.getDouble("score");
            indexSoal = savedInstanceState.getInt("indexSoal");
            sisaWaktu = savedInstanceState.getLong("sisaWaktu");
            // The unchecked cast relies on this key having been written by onSaveInstanceState.
            soalList = (List<ModelSoal>) savedInstanceState.getSerializable("soalList");
            // Only the recreation path sets the score label here; on a fresh start it keeps the
            // layout's text until the first answer.
            scoreTxt.setText(String.format(getString(R.string.nilai), precision.format(score)));
        }

        // Prepare an Interstitial Ad Listener
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        mInterstitialAd.setAdListener(new AdListener() {
            // Closing the ad both preloads the next one and ends the quiz, so the ad is the last
            // step of the close path.
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });
        requestNewInterstitial();

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad.
        adView.loadAd(adRequest);

         // What is left of the 5 * 60 * 1000 = 300000 ms, ticking once per second. onFinish only
         // changes the label.
         timer = new CountDownTimer(sisaWaktu, 1000) {
             public void onTick(long millisUntilFinished) {
                 sisaWaktu = millisUntilFinished;
                 // Integer division drops the partial second; for example, 299500 ms shows as 299.
                 time.setText(String.format(getString(R.string.waktu), (millisUntilFinished / 1000)));
             }

             public void onFinish() {
                 sisaWaktu = 0;
                 time.setText("Selesai");
             }
        }.start();

        // Runs on both paths, so a recreation replays the current question's sound and rebuilds
        // its buttons from the restored index.
        generateSoal(indexSoal);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("score", score);
        outState.putInt("indexSoal", indexSoal);
        outState.putLong("sisaWaktu", sisaWaktu);
        // The cast holds because soalList is created as an ArrayList, and the restore path reads
        // back this same key.
        outState.putSerializable("soalList", (ArrayList<ModelSoal>) soalList);
    }

    /**
     * Swallows the back key, so the quiz cannot be left with it.
     */
    @Override
    public void onBackPressed() {
    }

    // Request a new interstitial
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void nextSoal() {
        // Advances only while a later question exists and no sound is playing. On the last
        // question the screen stays put, and its answers go so that it is scored once.
        if(indexSoal < soalList.size() - 1 && !SoundUtils.getInstance().isPlaying()){
            indexSoal ++;
            generateSoal(indexSoal);
        } else if (indexSoal == soalList.size() - 1) {
            container_jawaban.removeAllViews();
        }
    }

    private void initSoal(){

        BankSoal bankSoal = new BankSoal();

        for (ModelSoal soal : bankSoal.getSoal_pembagian()){
            soalList.add(soal);
        }
        for (ModelSoal soal : bankSoal.getSoal_pengurangan()){
            soalList.add(soal);
        }
        
        for (ModelSoal soal : bankSoal.getSoal_penjumlahan()){
            soalList.add(soal);
        }
        for (ModelSoal soal : bankSoal.getSoal_perkalian()){
            soalList.add(soal);
        }

        // Shuffled only on a fresh start; a recreation reuses the saved order, so questions keep
        // their order across a rotation.
        Collections.shuffle(soalList);
    }

    private void generateSoal(int index){
        soalNo.setText(String.format(getString(R.string.soal), index+1));
        // Shuffling in place gives the answer buttons a new colour order for each question.
        Utils.shuffleArray(drawables);
        final ModelSoal modelSoal =  soalList.get(index);
        soalText.setText(modelSoal.getSoal());
        // Drops the previous question's buttons together with their click listeners.
        container_jawaban.removeAllViews();

        // While this plays, answer taps are ignored by the isPlaying checks below.
        SoundUtils.getInstance().playSound(this, modelSoal.getSound());

        for (int i = 0 ; i < modelSoal.getJawaban().length ; i++){
            View view = layoutInflater.inflate(R.layout.number_item, null);
            Button button = (Button) view.findViewById(R.id.numberBtn);
            button.setText(modelSoal.getJawaban()[i]);
            button.setBackgroundResource(drawables[i]);
            // The tag holds the answer's index, and that index is what gets compared with the key,
            // not the shown text.
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(view.getTag().equals(modelSoal.getKunciJawaban())){
                        // Stops a second tap from scoring again while the answer sound, or the
                        // question sound, is still playing.
                        if(!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(UjianActivity.this, R.raw.benar, completionListener);
                            Log.d(TAG, "Benar");
                            score = score + nilai_benar;
                            scoreTxt.setText(String.format(getString(R.string.nilai), precision.format(score)));
                        }

                    } else {
                        if(!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(UjianActivity.this, R.raw.salah, completionListener);
                            Log.d(TAG, "Salah");
                            score = score - nilai_salah;
                            scoreTxt.setText(String.format(getString(R.string.nilai), precision.format(score)));
                        }
                    }
                }
            });
            container_jawaban.addView(view);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close:
                // Without a loaded ad, close ends the quiz at once; with one, finishing waits for
                // onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.toggleHideyBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is a process-wide singleton, so it must be released here or audio outlives
        // the screen; so must the countdown and the banner.
        SoundUtils.getInstance().stop();
        timer.cancel();
        adView.destroy();
    }
}
