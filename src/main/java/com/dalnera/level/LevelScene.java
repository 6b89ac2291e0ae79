/*
 * Builds one level and runs it. The constructor reads the map, turns each map object into an
 * entity through place, adds the HUD texts and starts the repeating timer. Each frame onUpdate
 * follows the player and rearms block hits. Enemies share checkContact and endLevel, and blocks
 * share onBlockHit, spawnDebris and registerBlock. Lives and bullets come from the "levels"
 * preferences, and endLevel writes lives back, so the count carries over from level to level.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.Block;
import com.dalnera.objects.Bullet;
import com.dalnera.objects.MoveDirection;
import com.dalnera.objects.Player;
import com.dalnera.ui.GameCompleteScreen;
import com.dalnera.ui.LevelCompleteScreen;

import org.andengine.c.b_2;
import org.andengine.c.e.a_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import us.supermariojungel.supermarioAdventure.R;

/**
 * The scene of one level, built from its map file in assets (levels/level{index}.tmx): the player,
 * blocks, platforms and boss, the HUD, the level's counters and its timer.
 */
public class LevelScene extends b_2 {
    /** What the contact rule finds between the player and an enemy. */
    enum Contact { TOP_CONTACT, SIDE_CONTACT, NO_CONTACT }

    /**
     * Shared fixtures: obstacleFixtureDef serves blocks, platforms and the player, and
     * enemyFixtureDef serves the boss and the player's bullets.
     */
    public static final FixtureDef obstacleFixtureDef = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.5f, false, (short) 1, (short) 6);
    public static final FixtureDef enemyFixtureDef = org.andengine.d.a.a.d.a(1.0f, 0.0f, 0.0f, false, (short) 2, (short) 5);
    /**
     * Grid size in pixels: a coordinate divided by CELL gives its cell, so 100 / 32 truncates to
     * 3.
     */
    static final float CELL = 32;

    public final ResourcesManager assets = ResourcesManager.getInstance();
    public final org.andengine.opengl.d.e vbo = new org.andengine.opengl.d.e();
    public final org.andengine.d.a.a.e physicsWorld = new org.andengine.d.a.a.e();
    /** The camera, which follows the player. */
    public final org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(400, 240, 800, 480);
    public final b_2 hud = new b_2();
    /** The layer that items join, behind the blocks. */
    final b_2 spawnLayer = new b_2();
    /** The player's shots. */
    public final List<Bullet> shots = new ArrayList<>();
    /**
     * Lives default to 3 and bullets to 10 while the keys are absent. endLevel stores each lost
     * life under "lives".
     */
    final SharedPreferences prefs = assets.activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
    final GameCompleteScreen levelCompleteScreen = new LevelCompleteScreen(vbo);
    final org.andengine.c.f.b_2 timerText, coinText, scoreText;
    final int levelIndex;
    /** Cells of CELL pixels, rows from the top of the map, holding the blocks. */
    final Block[][] blockGrid;
    public Player player;
    b_2 endBanner;
    /** Cleared by a block hit; set again once the player falls, so one jump hits one block. */
    boolean canTrigger = true;
    boolean blockIsFixed, timerStopped, levelComplete;
    public boolean bossEnraged;
    int coins, score, timeRemaining, lives, lifeBonus, blocksHit;
    public int enemiesKilled, bullets;
    /** The balloon ride: the player hangs rideAnchor under the balloon until it rises past rideEnd, then stands at height rideStart. */
    float rideAnchor = 70, rideStart = 400, rideEnd = 880;

    public LevelScene(int levelIndex) {
        this.levelIndex = levelIndex;
        lives = prefs.getInt("lives", 3);
        bullets = prefs.getInt("bullets", 10);
        org.andengine.d.b.f map;
        // Try-with-resources closes the asset stream. A missing or unreadable map becomes an
        // IllegalStateException naming the level, so construction fails.
        try (InputStream in = assets.activity.getAssets().open("levels/level" + levelIndex + ".tmx")) {
            map = org.andengine.d.b.f.a(in);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the map of level " + levelIndex, e);
        }
        // property returns null for an absent key. Integer.parseInt then throws, so every map
        // needs "time", while Boolean.parseBoolean gives false, so "fixed" is optional.
        timeRemaining = Integer.parseInt(property(map.e, "time"));
        blockIsFixed = Boolean.parseBoolean(property(map.e, "fixed"));
        // Rows come from the height and columns from the width, both truncated: a 480 by 3200 map
        // gives 15 rows and 100 columns.
        blockGrid = new Block[(int) (map.height / CELL)][(int) (map.width / CELL)];
        // spawnLayer goes to c() before any map object, so it comes ahead of every block placed
        // below.
        c(spawnLayer);
        // Objects are placed in map order. The player must come before the boss, because the boss
        // is handed the player field as it stands at that moment.
        for (org.andengine.d.b.d object : map.objects) place(object, map.height);
        // Only timerText gets its text here; coinText and scoreText start empty until refreshHud
        // fills them.
        timerText = hudText(100, assets.activity.getString(R.string.time) + "\n" + timeRemaining);
        coinText = hudText(400, "");
        scoreText = hudText(700, "");
        refreshHud();
        c(hud);
        // Like the boss's 3-second timer further down, this one repeats, here every second,
        // through TimerUpdateHandler.
        a(new org.andengine.b.b.b.b(1, true, new TimerUpdateHandler(this)));
    }

    private void place(org.andengine.d.b.d object, float mapHeight) {
        float x = object.x, y = object.y;
        // A block's bottom row and left column in the grid
        int row = (int) ((mapHeight - y) / CELL), column = (int) (x / CELL) - 1;
        // Any other type throws, so one unknown object stops the whole level from loading.
        switch (object.type) {
            case "player" -> {
                player = new Player(this, x, y, assets.playerTexture, vbo);
                player.lifeCount = lives;
                c(player);
            }
            case "question" -> {
                QuestionBlock block = new QuestionBlock(this, x, y, assets.blockTexture, vbo, physicsWorld, obstacleFixtureDef, object, row, column);
                block.style = Integer.parseInt(property(object.e, "style"));
                // Three tiles a style: style 2 starts at tile 6. Only question blocks enter
                // blockGrid here.
                block.tileIndex = block.style * 3;
                blockGrid[row][column] = block;
                c(block);
            }
            case "hidden" -> c(new HiddenBlock(this, x, y, assets.blockTexture, vbo, physicsWorld, obstacleFixtureDef, object));
            case "bonus" -> {
                BonusBlock block = new BonusBlock(this, x, y, assets.blockTexture, vbo, physicsWorld, obstacleFixtureDef, row - 1, column, object);
                // Starts hidden the way an InvisibleBlock does, with b(false) and an inactive
                // body, and takes the row above its own cell.
                block.b(false);
                block.body.setActive(false);
                c(block);
            }
            case "falling" -> c(new ChaserEnemy(this, x, y, assets.platformTexture, vbo));
            // direction must name a MoveDirection constant exactly, because valueOf throws
            // otherwise. distance must parse as an integer.
            case "moving" -> c(new PhysicsEntitySpawner(this, x, y, assets.platformTexture, vbo, physicsWorld, BodyDef.BodyType.KinematicBody,
                    obstacleFixtureDef, camera, MoveDirection.valueOf(property(object.e, "direction")), Integer.parseInt(property(object.e, "distance"))));
            case "boss" -> {
                // The boss needs "hits" and "index" properties. It takes the player field as
                // placed so far, and this twice.
                BossTrigger boss = new BossTrigger(this, x, y, assets.bossTexture, vbo, physicsWorld, BodyDef.BodyType.StaticBody, enemyFixtureDef,
                        camera, Integer.parseInt(property(object.e, "hits")), player, this, Integer.parseInt(property(object.e, "index")));
                // Every 3 seconds the boss plays its attack, whose end fires a shockwave
                boss.a(new org.andengine.b.b.b.b(3, true, timer -> boss.b(new long[] {200, 200, 200}, new BossAttackListener(boss))));
                c(boss);
            }
            default -> throw new IllegalArgumentException("Unknown map object " + object.type);
        }
    }

    private org.andengine.c.f.b_2 hudText(float x, String text) {
        // All HUD texts sit at height 440; the callers' x values of 100, 400 and 700 spread them
        // across the 800-wide camera.
        org.andengine.c.f.b_2 hudText = new org.andengine.c.f.b_2(x, 440, assets.font, text, vbo);
        hud.c(hudText);
        return hudText;
    }

    static String property(List<org.andengine.d.b.g> properties, String name) {
        // Linear search in which the first property with the name wins. Null means absent, leaving
        // each caller's parsing to decide whether that is an error.
        for (org.andengine.d.b.g property : properties) {
            if (property.a.equals(name)) return property.b;
        }
        return null;
    }

    @Override
    public void onUpdate(float seconds) {
        // The camera's x follows the player's z() every frame, and the trigger rearms before
        // super.onUpdate runs.
        camera.x = player.z();
        if (player.body.getLinearVelocity().b < 0) canTrigger = true;
        super.onUpdate(seconds);
    }

    void addScore(int points) {
        // Every score change rewrites both HUD texts. A change to coins alone needs its own
        // refreshHud call.
        score += points;
        refreshHud();
    }

    void refreshHud() {
        coinText.a("Coins\n" + coins);
        scoreText.a("Score\n" + score);
    }

    /**
     * The contact rule between the player and an enemy. A player falling onto it from above makes
     * a top contact (and bounces, when bounce is set); any other touch is a side contact, which
     * hurts a player that is neither guarded by star power nor already in contact (inContact).
     */
    static Contact checkContact(LevelScene level, Player player, b_2 enemy, boolean inContact, boolean bounce) {
        // A dead player, or one whose a() test against the enemy fails, makes no contact and takes
        // no harm.
        if (player.dead || !player.a(enemy)) return Contact.NO_CONTACT;
        // Top contact needs a falling player (vertical velocity below zero) whose A() exceeds the
        // enemy's. The bounce keeps the horizontal speed and sets the vertical speed to 8.
        if (player.body.getLinearVelocity().b < 0 && player.A() > enemy.A()) {
            if (bounce && !inContact) player.body.setLinearVelocity(player.body.getLinearVelocity().a, 8);
            return Contact.TOP_CONTACT;
        }
        // A side hit costs one power level, and with none left the player loses the level. From
        // power level 2, three separate side hits kill: 2 to 1, 1 to 0, then endLevel.
        if (!inContact && !player.starPower) {
            if (player.powerLevel > 0) {
                player.setPowerLevel(player.powerLevel - 1);
            } else {
                endLevel(level, true, true);
            }
        }
        return Contact.SIDE_CONTACT;
    }

    /** Ends the level for the player: the timer stops and, when lost, the player dies and loses a life, once. */
    static void endLevel(LevelScene level, boolean lost, boolean stopTimer) {
        // The timer stops even when the player is already dead. A win (lost false) does nothing
        // more.
        if (stopTimer) level.timerStopped = true;
        // The dead flag turns a second loss into a no-op, so one death costs exactly one life.
        if (!lost || level.player.dead) return;
        level.player.dead = true;
        // lifeCount and lives drop together, and commit writes the new count out before returning.
        level.lives = --level.player.lifeCount;
        level.prefs.edit().putInt("lives", level.lives).commit();
    }

    /** The debris of a broken block: four pieces of its style that jump and drop out of the level. */
    static void spawnDebris(LevelScene level, float x, float y, int style) {
        // Piece offsets by i around the block's point: 0 at (-16, +16), 1 at (+16, +16), 2 at
        // (-16, -16) and 3 at (+16, -16).
        for (int i = 0; i < 4; i++) {
            a_2 piece = new a_2(x + (i % 2 == 0 ? -16 : 16), y + (i < 2 ? 16 : -16), level.assets.debrisTexture, level.vbo);
            // aM is the tile shown, as in Player.updateAppearance, so the debris tile follows the
            // block's style.
            piece.aM = style;
            // 0.3 s up by 48, then 1 s from there down to 600 below the start, 648 in all.
            piece.a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.3f, piece.A(), piece.A() + 48), new org.andengine.c.a.l(1, piece.A() + 48, piece.A() - 600)));
            level.c(piece);
        }
    }

    /** A block broken by a hit leaves the grid and, unless kept, the level. */
    void onBlockHit(Block block, boolean keep) {
        // Cells are compared by identity and every match is cleared, so the block is found
        // wherever it sits. A block that is not in the grid changes nothing.
        for (Block[] cells : blockGrid) {
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] == block) cells[i] = null;
            }
        }
        // A kept block stays visible with its body active; it only leaves the grid.
        if (keep) return;
        block.body.setActive(false);
        block.f();
    }

    /** A block joins the level's solid ground, or leaves it. */
    void registerBlock(Block block, boolean solid) {
        block.body.setActive(solid);
    }

    static void playPickupSound() {
        ResourcesManager.getInstance().powerUpSound.e();
    }
}
