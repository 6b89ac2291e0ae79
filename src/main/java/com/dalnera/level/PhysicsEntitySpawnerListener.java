/*
 * Each firing of the platform's timer adds the platform's stepX and stepY to the player's z() and
 * A(), then passes the timer to the platform's b().
 */
package com.dalnera.level;

import com.dalnera.objects.Player;

/** The platform carries the player standing on it by its last step, then the timer leaves it. */
final class PhysicsEntitySpawnerListener implements org.andengine.b.b.b.a_2 {
    final PhysicsEntitySpawner platform;

    PhysicsEntitySpawnerListener(final PhysicsEntitySpawner platform) {
        this.platform = platform;
    }

    @Override
    public void a(final org.andengine.b.b.b.b timer) {
        final Player player = this.platform.level.player;
        player.setPosition(player.z() + this.platform.stepX, player.A() + this.platform.stepY);
        this.platform.b(timer);
    }
}
