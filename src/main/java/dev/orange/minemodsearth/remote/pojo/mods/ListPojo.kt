/*
 * A list of ModEntity values. Each override below only calls the ArrayList version, so the class
 * behaves just like ArrayList<ModEntity>.
 */
package dev.orange.minemodsearth.remote.pojo.mods

import java.util.ArrayList

class ListPojo : ArrayList<ModEntity>() {

    override val size: Int
        get() = super.size

    override fun contains(element: ModEntity): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ModEntity): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ModEntity): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ModEntity): Boolean {
        return super.remove(element)
    }
}
