/*
 * Sets the game up and drives it. onCreate must call ResourcesManager.prepare before building the
 * LevelScene, because the scene's fields read the shared instance. Only then does it post the
 * frame loop that calls scene.onUpdate. onStart connects the Play Games client of that same
 * instance.
 */
package com.dalnera;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalnera.level.LevelScene;
import com.dalnera.manager.ResourcesManager;

/**
 * The start: prepares the resources, builds the level that the intent's "level" extra names (the
 * first by default) and runs its frames from the main looper.
 */
public class GameActivity extends Activity {
    static final int FRAME_MILLIS = 16;

    public LevelScene scene;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Each frame passes a fixed 16 / 1000f = 0.016 seconds, whatever time really passed,
            // and then reposts itself 16 ms later.
            scene.onUpdate(FRAME_MILLIS / 1000f);
            frames.postDelayed(this, FRAME_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesManager.prepare(this);
        scene = new LevelScene(getIntent().getIntExtra("level", 0));
        frames.post(frame);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ResourcesManager.getInstance().googleApiClient.connect();
    }
}
