/*
 * Process-wide holder for a single image Uri, null until one is set.
 */
package com.zalveren.floatingmenumaster.module.test_tab

import android.net.Uri

/**
 * The last picked image's copy, published by ActivityResultHandler; each row keeps its own in its title.
 */
object SelectedImage {
    var imageUri: Uri? = null
}
