package com.welverio.dlplayer

import android.os.SystemClock
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream

/**
 * Stand-in for the Lottie-style player (com.welverio.dlplayer.WelveRioPlayer, whose native library
 * is not to be had). It reads an animation's timing from its Lottie JSON ("fr" frames a second,
 * "ip".."op" the frames) or from the first animations/…json inside a .lottie file, and plays
 * those frames as the callers drive it: play, pause, stop, setFrame and tick, which moves the frame
 * on by the time passed, looping or completing at the end. What it draws into its RGBA pixel
 * buffer is a plain placeholder, one solid disc, not the animation's art. A load that fails tells
 * the observers and throws. Events reach the subscribed observers through the observer vtable
 * (see uniffiCallbackInterfaceObserver).
 */
class WelveRioPlayer(private val config: Config) {
    private var buffer: Memory? = null
    private var width = 0
    private var height = 0
    private var frameRate = 0f
    private var firstFrame = 0f
    private var lastFrame = 0f
    private var frame = 0f
    private var playing = false
    private var lastTick = 0L
    private var loops = 0
    private var dirty = false
    private val observers = ArrayList<Long>()

    fun loadAnimationData_BltQuoY(animationData: String, width: Int, height: Int): Boolean =
        load(width, height) { JsonParser.parseString(animationData).asJsonObject }

    fun loadWelverioData_BltQuoY(fileData: ByteArray, width: Int, height: Int): Boolean = load(width, height) {
        ZipInputStream(ByteArrayInputStream(fileData)).use { zip ->
            generateSequence { zip.nextEntry }
                .first { it.name.startsWith("animations/") && it.name.endsWith(".json") }
            JsonParser.parseString(zip.readBytes().toString(Charsets.UTF_8)).asJsonObject
        }
    }

    private fun load(width: Int, height: Int, animation: () -> JsonObject): Boolean {
        val json = try {
            animation()
        } catch (e: Exception) {
            notify { lib, handle, status -> lib.onLoadError.callback(handle, Pointer(0), status) }
            throw e
        }
        frameRate = json.get("fr")?.asFloat ?: 30f
        firstFrame = json.get("ip")?.asFloat ?: 0f
        lastFrame = json.get("op")?.asFloat ?: firstFrame
        this.width = width
        this.height = height
        buffer = Memory(maxOf(1L, width.toLong() * height * 4))
        frame = startFrame()
        loops = 0
        dirty = true
        render()
        notify { lib, handle, status -> lib.onLoad.callback(handle, Pointer(0), status) }
        if (config.autoplay) {
            play()
        }
        return true
    }

    private fun startFrame() = if (config.mode == Mode.REVERSE) lastFrame else firstFrame

    private fun endFrame() = if (config.mode == Mode.REVERSE) firstFrame else lastFrame

    /** The address of the RGBA pixel buffer (width × height × 4 bytes); 0 before a load. */
    fun bufferPtr_s_VKNKU(): Long = buffer?.let { Pointer.nativeValue(it) } ?: 0L

    /** The buffer's length in pixels. */
    fun bufferLen_s_VKNKU(): Long = width.toLong() * height

    fun subscribe(observer: Observer) {
        observers.add(FfiConverterTypeObserver.handleMap.insert(observer))
    }

    fun play(): Boolean {
        if (buffer == null) {
            return false
        }
        if (!playing && frame == endFrame() && !config.loopAnimation) {
            frame = startFrame()
        }
        playing = true
        lastTick = SystemClock.uptimeMillis()
        notify { lib, handle, status -> lib.onPlay.callback(handle, Pointer(0), status) }
        return true
    }

    fun pause(): Boolean {
        if (!playing) {
            return false
        }
        playing = false
        notify { lib, handle, status -> lib.onPause.callback(handle, Pointer(0), status) }
        return true
    }

    fun stop(): Boolean {
        playing = false
        frame = startFrame()
        dirty = true
        notify { lib, handle, status -> lib.onStop.callback(handle, Pointer(0), status) }
        return true
    }

    fun isPlaying(): Boolean = playing

    /** Shows frame no, if it lies within the animation. */
    fun setFrame(no: Float): Boolean {
        if (buffer == null || no < firstFrame || no > lastFrame) {
            return false
        }
        frame = no
        dirty = true
        notify { lib, handle, status -> lib.onFrame.callback(handle, no, Pointer(0), status) }
        return true
    }

    /**
     * Moves a playing animation on by the time since the last tick and renders the frame it
     * reaches; true when there is a new frame in the buffer.
     */
    fun tick(): Boolean {
        if (playing && buffer != null) {
            val now = SystemClock.uptimeMillis()
            val step = (now - lastTick) / 1000f * frameRate * config.speed
            lastTick = now
            if (step > 0f) {
                advance(if (config.mode == Mode.REVERSE) -step else step)
            }
        }
        return dirty && render()
    }

    private fun advance(step: Float) {
        val span = lastFrame - firstFrame
        var next = frame + step
        if (next in firstFrame..lastFrame && span > 0f) {
            setFrame(next)
            return
        }
        if (config.loopAnimation && span > 0f) {
            next = if (step > 0f) firstFrame + (next - lastFrame) % span else lastFrame - (firstFrame - next) % span
            loops++
            notify { lib, handle, status -> lib.onLoop.callback(handle, loops, Pointer(0), status) }
            setFrame(next)
        } else {
            setFrame(endFrame())
            playing = false
            notify { lib, handle, status -> lib.onComplete.callback(handle, Pointer(0), status) }
        }
    }

    /** Draws the placeholder for the current frame into the buffer; false before a load. */
    fun render(): Boolean {
        val pixels = buffer ?: return false
        val radius = minOf(width, height) / 2f
        val row = ByteArray(width * 4)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val dx = x + 0.5f - width / 2f
                val dy = y + 0.5f - height / 2f
                val inside = dx * dx + dy * dy <= radius * radius
                row[x * 4] = if (inside) 0xFF.toByte() else 0
                row[x * 4 + 1] = if (inside) 0x8A.toByte() else 0
                row[x * 4 + 2] = 0
                row[x * 4 + 3] = if (inside) 0xFF.toByte() else 0
            }
            pixels.write(y.toLong() * width * 4, row, 0, row.size)
        }
        dirty = false
        notify { lib, handle, status -> lib.onRender.callback(handle, frame, Pointer(0), status) }
        return true
    }

    fun destroy() {
        playing = false
        observers.forEach { handle -> UniffiLib.INSTANCE.observerVTable.uniffiFree.callback(handle) }
        observers.clear()
        buffer = null
    }

    private fun notify(call: (UniffiVTableCallbackInterfaceObserver, Long, UniffiRustCallStatus) -> Unit) {
        val vtable = UniffiLib.INSTANCE.observerVTable
        for (handle in observers.toList()) {
            call(vtable, handle, UniffiRustCallStatus())
        }
    }

    companion object {
        /** A player for config; the stand-in draws on the calling thread, so threads is not used. */
        fun withThreads_Qn1smSk(config: Config, threads: Int): WelveRioPlayer = WelveRioPlayer(config)
    }
}
