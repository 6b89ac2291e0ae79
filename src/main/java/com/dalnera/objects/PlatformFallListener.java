/*
 * Only c() acts. It disables the platform's body and adds a 1-second drop to 600 below its current
 * A(); the other three callbacks do nothing.
 */
package com.dalnera.objects;

/** At the end of the platform's pattern it falls: its body goes and it drops out of the level under the player. */
public class PlatformFallListener implements org.andengine.c.e.a_2.a_3 {
    final FallingPlatform platform;

    public PlatformFallListener(FallingPlatform platform, Player player) {
        this.platform = platform;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int frame) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        platform.body.setActive(false);
        platform.a(new org.andengine.c.a.l(1, platform.A(), platform.A() - 600));
    }
}
