// Stand-in for the scanner's camera classes (device not served): an android.hardware.Camera holder and its one-shot preview callback.
package camera

import android.hardware.Camera

class CameraController(val cameraManager: CameraManager = CameraManager())

class CameraManager {
    @Suppress("DEPRECATION")
    var camera: Camera? = null

    var previewing = false

    val cameraPreviewCallback = PreviewCallback()
}

/** Hands the next preview frame to the current FrameCallback, once. */
@Suppress("DEPRECATION")
class PreviewCallback : Camera.PreviewCallback {
    var callback: FrameCallback? = null

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val current = callback
        callback = null
        current?.onFrame(data)
    }
}
