package unnamed

/** One cue of an SRT file: its number, its start and end (as written and in ms) and its text. */
class SubtitleCue {
    @JvmField var index: Int = 0
    @JvmField var startText: String = ""
    @JvmField var startMs: Long = 0L
    @JvmField var endText: String = ""
    @JvmField var endMs: Long = 0L
    @JvmField var text: String = ""
}

/** The line patterns of an SRT file and the charset it is read in. */
object SrtPatterns {
    @JvmField val INDEX: java.util.regex.Pattern = java.util.regex.Pattern.compile("^(\\d+)$")
    @JvmField val TIME: java.util.regex.Pattern =
        java.util.regex.Pattern.compile("(\\d{2}:\\d{2}:\\d{2},\\d{3})\\s*-->\\s*(\\d{2}:\\d{2}:\\d{2},\\d{3})")
    @JvmField val CHARSET: java.nio.charset.Charset = Charsets.UTF_8
}

/** SRT times: "01:02:03,456" is 3 723 456 ms. */
object SrtTime {
    @JvmStatic
    fun parse(text: String): Long {
        val (hms, ms) = text.split(',')
        val (h, m, s) = hms.split(':').map { it.toLong() }
        return ((h * 60 + m) * 60 + s) * 1000 + ms.toLong()
    }
}
