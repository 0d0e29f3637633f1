/*
 * Runs one of two jobs chosen by type. Type 0 refreshes the add-menu adapter, with param1 as the
 * fragment and param2 as the menu list. Any other type arms a single preview-frame callback on the
 * camera. The params are cast by type, so a wrong param type fails at its cast.
 */
package com.zalveren.floatingmenumaster.module.home_page

import camera.CameraController
import camera.FrameCallback
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.data.bean.Menu

class TaskRunnable(val type: Int, val param1: Any, val param2: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragment = param1 as AddMenuFragment
                val items = param2 as List<Menu>
                val adapter = fragment.binding.recy.adapter as CommonAdapter<Menu>
                // toList hands the adapter a new list, separate from the one MenuItemClickListener
                // changes in place.
                adapter.submitList(items.toList()) // 使用最新的 List
            }
            else -> {
                val cameraController = param1 as CameraController
                val callback = param2 as FrameCallback
                val cameraManager = cameraController.cameraManager
                val camera = cameraManager.camera
                if (camera != null && cameraManager.previewing) {
                    val previewCallback = cameraManager.cameraPreviewCallback
                    previewCallback.callback = callback // 更新 PreviewCallback 的当前回调
                    // setOneShotPreviewCallback delivers only the next preview frame, so each run
                    // requests exactly one frame.
                    camera.setOneShotPreviewCallback(previewCallback)
                }

            }
        }
    }
}
