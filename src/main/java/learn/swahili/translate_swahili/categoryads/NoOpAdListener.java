/*
 * Subclass of q.a whose a override does nothing when called.
 */
package learn.swahili.translate_swahili.categoryads;

import c.c.b.a.a.q;

public final class NoOpAdListener extends q.a {

    @Override
    public void a() {

    }
}
