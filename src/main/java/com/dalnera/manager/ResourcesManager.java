/*
 * Holds one shared set of resources. prepare replaces the static instance with a fresh one tied to
 * the given activity, and getInstance returns it to every caller. Every field is created along
 * with the instance; nothing is read from files here. Because LevelScene reads getInstance in a
 * field initializer, prepare must run before any scene is built, as GameActivity.onCreate does.
 */
package com.dalnera.manager;

import com.dalnera.GameActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.a.b.b;
import org.andengine.opengl.c.c.c;

/** The game's resources, one set for the running activity: the Play Games client, font, sounds and texture regions. */
public class ResourcesManager {
    /**
     * Replaced on every prepare, so an object that kept an older instance goes on using that one's
     * resources.
     */
    private static ResourcesManager instance;

    public GameActivity activity;
    public final GoogleApiClient googleApiClient = new GoogleApiClient();
    public final org.andengine.opengl.a.a font = new org.andengine.opengl.a.a();
    /** Set to send no achievements. */
    public boolean achievementsDisabled;

    /** A sound that could not be loaded is null. */
    public b coinSound = new b(), starSound = new b(), mushSound = new b(), balloonSound = new b(),
            hitSound = new b(), powerUpSound = new b(), hurryUpSound = new b(), levelCompleteSound = new b(),
            bossAttackSound = new b(), bossSpawnSound = new b(), bossDeathSound = new b();

    public final c coinTexture = new c(32, 32), starTexture = new c(32, 32), diamondTexture = new c(32, 32),
            upgradeTexture = new c(32, 32), platformTexture = new c(128, 32), bossTexture = new c(128, 128),
            bossProjectileRegion = new c(64, 64), bossMinionRegion = new c(64, 64), bulletTexture = new c(16, 16);

    /** Tiled: a block has three tiles a style, the player one a power level. */
    public final org.andengine.opengl.c.c.b mushTexture = new org.andengine.opengl.c.c.b(32, 32, 1),
            balloonTexture = new org.andengine.opengl.c.c.b(64, 96, 1), blockTexture = new org.andengine.opengl.c.c.b(64, 64, 12),
            playerTexture = new org.andengine.opengl.c.c.b(64, 96, 3), debrisTexture = new org.andengine.opengl.c.c.b(16, 16, 4);

    public static ResourcesManager getInstance() {
        // There is no lazy creation: before the first prepare this returns null, and any caller
        // that dereferences it fails.
        return instance;
    }

    /** Makes the resources of a new activity. */
    public static void prepare(GameActivity activity) {
        // A new instance on each call, so achievementsDisabled, the sounds and the regions all
        // start over for the new activity.
        instance = new ResourcesManager();
        instance.activity = activity;
    }
}
