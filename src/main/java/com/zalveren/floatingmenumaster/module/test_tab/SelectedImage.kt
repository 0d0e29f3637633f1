package com.zalveren.floatingmenumaster.module.test_tab

import android.net.Uri

/**
 * The last picked image, shown by the type 0 rows and by DetailsFragment position 0.
 */
object SelectedImage {
    var imageUri: Uri? = null
}
