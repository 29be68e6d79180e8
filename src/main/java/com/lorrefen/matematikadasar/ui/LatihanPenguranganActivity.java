/*
 * Runs the subtraction practice screen. onCreate binds the views, shows the first question, and
 * loads a banner ad and an interstitial ad. generateSoal shows a question's text with one colored
 * button per answer and plays its sound, and an answer tap plays a right or wrong sound. Next and
 * back step indexSoal through the ten subtraction questions. Close shows the interstitial, and
 * closing the ad ends the screen. SoundUtils is shared: while it reports a sound playing, answer
 * feedback and navigation are skipped.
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

public class LatihanPenguranganActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = LatihanPenguranganActivity.class.getSimpleName();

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
     * Position in the subtraction array, held between 0 and length-1 (0 to 9) by nextSoal and
     * backSoal.
     */
    private int indexSoal = 0;
    private InterstitialAd mInterstitialAd;
    /**
     * Five backgrounds for four answers. They are shuffled in place before each question and only
     * the first entries are used, so one color goes unused each time.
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
        setContentView(R.layout.latihan_pengurangan);
        // Has to precede the listener setup below, because the bound fields are null until this
        // runs.
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(this);

        next.setOnClickListener(this);
        back.setOnClickListener(this);
        close.setOnClickListener(this);

        // Shows question 0 first. The interstitial is created later, which is fine because
        // generateSoal never uses it.
        generateSoal(0);

        //ADS
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        // When the interstitial is dismissed, the next ad is requested and the screen finishes.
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
     * Builds a new request on each call: once at startup and again after each interstitial closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Redraws the question at index, which must be within the subtraction array.
     */
    private void generateSoal(int index) {
        Utils.shuffleArray(drawables);

        final ModelSoal modelSoal = bankSoal.getSoal_pengurangan()[index];
        soalText.setText(modelSoal.getSoal());

        // Clears the old answer buttons before the new ones are added.
        container_jawaban.removeAllViews();
        // Plays the question's sound. While it plays, answer feedback and next/back are ignored by
        // their isPlaying checks.
        SoundUtils.getInstance().playSound(LatihanPenguranganActivity.this, modelSoal.getSound());

        for (int i = 0; i < modelSoal.getJawaban().length; i++) {
            final View view = layoutInflater.inflate(R.layout.number_item, null);
            Button button = (Button) view.findViewById(R.id.numberBtn);
            button.setText(modelSoal.getJawaban()[i]);
            button.setBackgroundResource(drawables[i]);
            // Stores the button's position as an Integer tag, matched against the boxed key. For
            // "5 - 4 = ?" the key is 3, so only the button showing "1" plays the right sound.
            button.setTag(i);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag().equals(modelSoal.getKunciJawaban())) {
                        //-- BENAR
                        if (!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(LatihanPenguranganActivity.this, R.raw.benar);
                        }
                    } else {
                        if (!SoundUtils.getInstance().isPlaying()) {
                            SoundUtils.getInstance().playSound(LatihanPenguranganActivity.this, R.raw.salah);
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
        Utils.toggleHideyBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SoundUtils is a shared instance from getInstance(), so playback is stopped explicitly
        // when the screen goes away.
        SoundUtils.getInstance().stop();
        adView.destroy();
    }

    /**
     * Left empty, so the back key is ignored and the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Without a loaded interstitial, the screen finishes immediately.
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
        // Ignored at index 0 or while a sound is playing.
        if (indexSoal > 0 && !SoundUtils.getInstance().isPlaying()) {
            indexSoal--;
            generateSoal(indexSoal);
        }
    }

    private void nextSoal(){
        // Stays on the last question. At index 9 with ten entries, 9 < 9 is false, so nothing
        // changes.
        if (indexSoal < bankSoal.getSoal_pengurangan().length - 1 && !SoundUtils.getInstance().isPlaying()) {
            indexSoal++;
            generateSoal(indexSoal);
        }
    }
}
