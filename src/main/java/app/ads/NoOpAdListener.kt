package app.ads

import j.c.b.c.a.o_2

/**
 * Ad listener whose event callbacks deliberately do nothing.
 */
class NoOpAdListener : j.c.b.c.a.c() {
    override fun k() {}
    override fun t(adError: o_2) {}
    override fun y() {}
}
