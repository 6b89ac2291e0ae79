/*
 * Each call of the two-argument a() shifts the platform sideways, alternating +3 and -3.
 */
package com.dalnera.objects;

/** At the end of each delay the platform shakes: 3 to the right, then back. */
public class PlatformShakeListener implements org.andengine.c.a.h.a_2 {
    final FallingPlatform platform;
    int shakes;

    public PlatformShakeListener(FallingPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void a(Object item) {
    }

    @Override
    public void a(org.andengine.g.g.g modifier, Object item) {
        // Follows the parity of shakes: 0 gives +3 and 1 gives -3, so after an even number of
        // calls the platform is back where it began.
        platform.setPosition(platform.z() + (shakes++ % 2 == 0 ? 3 : -3), platform.A());
    }
}
