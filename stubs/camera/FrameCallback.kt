// Stand-in for the scanner's frame callback (device not served): receives one preview frame.
package camera

fun interface FrameCallback {
    fun onFrame(data: ByteArray?)
}
