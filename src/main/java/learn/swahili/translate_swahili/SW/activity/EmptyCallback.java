/*
 * A single shared callback instance whose status method ignores whatever status it receives.
 */
package learn.swahili.translate_swahili.SW.activity;

import c.c.b.a.a.w.b_2;
import c.c.b.a.a.w.c_2;

public final class EmptyCallback implements c_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(b_2 status) {
    }
}
