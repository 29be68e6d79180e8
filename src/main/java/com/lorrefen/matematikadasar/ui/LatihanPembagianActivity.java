/*
 * Runs the division practice screen. onCreate binds the views, shows the first question, and loads
 * a banner ad and an interstitial ad. generateSoal redraws the question text and one colored
 * button per answer and plays the question's sound, and tapping an answer plays a right or wrong
 * sound. Next and back move indexSoal through the ten questions. Close shows the interstitial, and
 * closing the ad finishes the screen. SoundUtils is shared: while it reports a sound playing, taps
 * neither navigate nor give feedback.
 */
package com.lorrefen.matematikadasar.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

public class LatihanPembagianActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = LatihanPembagianActivity.class.getSimpleName();
    @Bind(R.id.soal)
    TextView soalText;
    @Bind(R.id.container_jawaban)
    LinearLayout container_jawaban;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.next)
    ImageButton next;
    @Bind(R.id.close)
    ImageButton close;
    @Bind(R.id.background)
    FrameLayout background;
    @Bind(R.id.adView)
    AdView adView;

    private LayoutInflater layoutInflater;
    private BankSoal bankSoal = new BankSoal();
    /**
     * Current position in the division array. nextSoal and backSoal keep it between 0 and
     * length-1, which is 0 to 9.
     */
    private int indexSoal = 0;
    private InterstitialAd mInterstitialAd;
    /**
     * Five backgrounds for four answer buttons. The array is shuffled in place for each question
     * and only its leading entries are used, so the colors vary and one is left out each time.
     */
    private int[] drawables = {
            R.drawable.selector_blue,
            R.drawable.selector_green,
            R.drawable.selector_orange,
            R.drawable.selector_purple,
            R.drawable.selector_red
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latihan_pembagian);
        // Must come before the listener calls below, because the button fields stay null until
        // bound.
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(this);

        next.setOnClickListener(this);
        back.setOnClickListener(this);
        close.setOnClickListener(this);

        // Question 0 is shown first. generateSoal does not touch the ad objects, so creating them
        // afterwards is fine.
        generateSoal(0);

        //ADS
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        // Closing the interstitial preloads the next ad and then ends the screen, so once the ad
        // is shown, exit waits for the user to dismiss it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });

        requestNewInterstitial();

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Rebuilds the whole question view for index, which must be a valid position in the division
     * array.
     */
    private void generateSoal(int index) {
        Utils.shuffleArray(drawables);

        final ModelSoal modelSoal = bankSoal.getSoal_pembagian()[index];
        soalText.setText(modelSoal.getSoal());

        // Removes the previous question's buttons so answers don't pile up.
        container_jawaban.removeAllViews();
        // Starts the question's own sound. Until it ends, the isPlaying checks in the answer
        // handler and in navigation suppress those actions.
        SoundUtils.getInstance().playSound(LatihanPembagianActivity.this, modelSoal.getSound());

        for (int i = 0; i < modelSoal.getJawaban().length; i++) {
            final View view = layoutInflater.inflate(R.layout.number_item, null);
            Button button = (Button) view.findViewById(R.id.numberBtn);
            button.setText(modelSoal.getJawaban()[i]);
            button.setBackgroundResource(drawables[i]);
            // Stores the button's position as an Integer tag. The handler compares it with the
            // boxed key: for "6 : 3 = ?" only the button tagged 3, with text "2", plays the right
            // sound.
            button.setTag(i);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag().equals(modelSoal.getKunciJawaban())) {
                        //-- BENAR
                        if (!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(LatihanPembagianActivity.this, R.raw.benar);
                            Log.d(TAG, "Benar");
                        }
                    } else {
                        if (!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(LatihanPembagianActivity.this, R.raw.salah);
                            Log.d(TAG, "Salah");
                        }
                    }
                }
            });

            container_jawaban.addView(view);
        }
    }

    /**
     * Builds a fresh request each time. It is called at startup and again after each interstitial
     * closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.toggleHideyBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SoundUtils is reached through a shared getInstance(), so any sound still playing is
        // stopped here explicitly.
        SoundUtils.getInstance().stop();
        adView.destroy();
    }

    /**
     * Left empty, so the back key does nothing; the screen is left only through the close button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // If no interstitial has loaded yet, the screen finishes at once instead of
                // waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else finish();

                break;

            case R.id.next:
                nextSoal();
                break;

            case R.id.back:
                backSoal();
                break;
        }
    }

    private void backSoal(){
        // Does nothing at index 0 or while a sound is playing, so a question's sound must end
        // before moving back.
        if (indexSoal > 0 && !SoundUtils.getInstance().isPlaying()) {
            indexSoal--;
            generateSoal(indexSoal);
        }
    }

    private void nextSoal(){
        // Stops at the last question. With ten entries, at index 9 the check 9 < 9 fails and the
        // screen stays on that question.
        if (indexSoal < bankSoal.getSoal_pembagian().length - 1 && !SoundUtils.getInstance().isPlaying()) {
            indexSoal++;
            generateSoal(indexSoal);
        }
    }
}
