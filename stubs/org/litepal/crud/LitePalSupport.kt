// Replacement for LitePal's model base (not served): save() writes the model's fields to its table through org.litepal.LitePal.
package org.litepal.crud

import org.litepal.LitePal

/**
 * Real LitePalSupport also offers delete, update, saveOrUpdate and isSaved, but this one offers
 * save() only.
 */
abstract class LitePalSupport {
    /** The row id once saved (or read), else 0. */
    @Transient
    internal var baseObjId: Long = 0

    /** Inserts the model, or replaces its row when it has an id; sets the id. */
    fun save(): Boolean = LitePal.save(this)
}
