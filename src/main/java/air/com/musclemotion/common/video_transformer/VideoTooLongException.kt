package air.com.musclemotion.common.video_transformer

/**
 *
 * Exception которое вызывается когда видео является слишком длинным
 */
class VideoTooLongException : Exception()
