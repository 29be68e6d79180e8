package com.lorrefen.matematikadasar.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lorrefen.matematikadasar.R;
import com.lorrefen.matematikadasar.utils.SoundUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test host: opens screens from the menu as a user does, gives MediaPlayer 400 ms of media for
 * every raw sound and records which raw sound each player was made for.
 */
class Screens {
    static final List<DataSource> played = new ArrayList<>();

    static void setUp() {
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    static void tearDown() {
        SoundUtils.getInstance().stop();
    }

    static ActivityController<? extends Activity> openFromMenu(int buttonId) throws ClassNotFoundException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The data source that MediaPlayer.create(context, rawRes) is given. */
    static DataSource sound(int rawRes) {
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawRes);
    }

    static DataSource lastSound() {
        return played.get(played.size() - 1);
    }

    /** Taps the answer button at index. */
    static void answer(Activity screen, int index) {
        ((ViewGroup) screen.findViewById(R.id.container_jawaban)).getChildAt(index).performClick();
    }

    /** Lets the sound that is playing end. */
    static void waitForSound() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
