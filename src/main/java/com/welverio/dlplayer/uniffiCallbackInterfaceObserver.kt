/*
 * Routes calls from the Rust library to the Kotlin Observer objects. Each nested object fills one
 * callback slot: it finds the observer for the handle that the Rust side passes and converts any
 * argument to its Kotlin form. It then calls the matching observer method, and if that method
 * throws it reports the failure through the call status rather than letting the exception cross
 * the native boundary. The vtable holds the nine event slots plus uniffiFree in a fixed order.
 * Until register passes the vtable to the native library, the Rust side has no pointer to any of
 * these callbacks.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceObserver {
    /**
     * Takes no event argument; uniffiOutReturn is never written because the observer method
     * returns Unit.
     */
    internal object onComplete: UniffiCallbackInterfaceObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle lookup runs before the try block, so any exception thrown by
            // handleMap.get is not turned into status code 2 here.
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            // makeCall and writeReturn split invoking the observer from storing its result;
            // writeReturn discards the Unit result, so nothing goes into uniffiOutReturn.
            val makeCall = { -> uniffiObj.onComplete() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 2 reports an unexpected error to the Rust side
                uniffiCallStatus.code = 2
                // Only Exception is caught, so Errors still propagate. The message is the
                // exception's toString, for example "java.lang.IllegalStateException: boom",
                // lowered into a buffer that the Rust side reads.
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * Carries the frame number as a Float, which passes through FfiConverterFloat.lift before
     * reaching the observer.
     */
    internal object onFrame: UniffiCallbackInterfaceObserverMethod1 {
        override fun callback(
            uniffiHandle: Long,
            frameNo: Float,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onFrame(
                FfiConverterFloat.lift(frameNo),
            ) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * Same shape as onComplete but a separate slot, so load events reach onLoad and nothing else.
     */
    internal object onLoad: UniffiCallbackInterfaceObserverMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onLoad() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * Reports only that loading failed; no error detail is passed to the observer.
     */
    internal object onLoadError: UniffiCallbackInterfaceObserverMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onLoadError() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * The loop count arrives as an Int and is converted by FfiConverterUInt.lift before onLoop
     * sees it.
     */
    internal object onLoop: UniffiCallbackInterfaceObserverMethod4 {
        override fun callback(
            uniffiHandle: Long,
            loopCount: Int,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onLoop(
                FfiConverterUInt.lift(loopCount),
            ) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    internal object onPause: UniffiCallbackInterfaceObserverMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onPause() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    internal object onPlay: UniffiCallbackInterfaceObserverMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onPlay() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * Has the same signature as onFrame but is its own slot, so render and frame events reach
     * different observer methods.
     */
    internal object onRender: UniffiCallbackInterfaceObserverMethod7 {
        override fun callback(
            uniffiHandle: Long,
            frameNo: Float,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onRender(
                FfiConverterFloat.lift(frameNo),
            ) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * Like the other no-argument events, it reuses the same lookup, call and status pattern.
     */
    internal object onStop: UniffiCallbackInterfaceObserverMethod8 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStop() }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }
    /**
     * The Rust side calls this when it releases its reference; after the removal, this handle no
     * longer maps to the observer in handleMap. No try block guards it and no status is reported.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeObserver.handleMap.remove(handle)
        }
    }
    /**
     * The argument order must match the slot order that the native side expects. Swapping onPause
     * and onPlay, for example, would deliver pause events to onPlay.
     */
    internal var vtable = UniffiVTableCallbackInterfaceObserver.UniffiByValue(
        onComplete,
        onFrame,
        onLoad,
        onLoadError,
        onLoop,
        onPause,
        onPlay,
        onRender,
        onStop,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the whole vtable over by value; the per-call handles are supplied separately by
        // the Rust side on each callback.
        lib.uniffi_welverio_player_fn_init_callback_vtable_observer(vtable)
    }
}
