package com.zalveren.floatingmenumaster.module.test_tab

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zalveren.floatingmenumaster.module.home_page.litepal.Collect
import java.io.File
import java.io.FileOutputStream
import org.litepal.LitePal

/**
 * One callback for results, chosen by mode. Mode 0 needs a TestTab2Fragment and a Uri, or the
 * cast fails. Other modes handled a permission library's result; the app uses none, so they do
 * nothing.
 */
class ActivityResultHandler(private val fragment: Fragment, private val mode: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            // Mode 0: copy the picked image into app storage and record it
            0 -> {
                val fragment = fragment as TestTab2Fragment
                // A null result returns early, so nothing is copied or saved.
                val imageUri = result as Uri? ?: return
                val context = fragment.requireContext()
                // A failed copy or a null stream from openInputStream gives null here instead of
                // throwing, and then nothing is saved.
                val permanentUri = try {
                    val inputStream = context.contentResolver.openInputStream(imageUri)
                    inputStream?.let { stream ->
                        val savedFile = File(
                            context.filesDir,
                            "saved_image_${System.currentTimeMillis()}.jpg"
                        )
                        stream.use { input ->
                            FileOutputStream(savedFile).use { output ->
                                val buffer = ByteArray(1024)
                                var length: Int
                                // read returns -1 at end of stream, ending the 1024-byte chunk
                                // copy.
                                while (input.read(buffer).also { length = it } > 0) {
                                    output.write(buffer, 0, length)
                                }
                                output.flush()
                                output.close()
                                input.close()
                            }
                        }
                        Uri.fromFile(savedFile)
                    }
                } catch (e: Exception) {
                    null
                } ?: return
                val collect = Collect(
                    title = permanentUri.toString(),
                    time = TestTab2Fragment.getCurrentDateTime(),
                    type = 0
                )
                val list = fragment.tab0Items
                // Saved before the query so findAll already includes this row.
                collect.save() // 保存到数据库

                val findAll = LitePal.findAll(Collect::class.java)
                for (item in findAll) {
                    if (item.id == collect.id) {
                        list.add(item)
                    }
                }
                fragment.initRecycleView(list)
                // Publishes the copied file's Uri through SelectedImage.
                SelectedImage.imageUri = permanentUri
            }

            else -> {
            }
        }
    }

}
