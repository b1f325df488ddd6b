package unnamed

/** Fills a VideoPlayerFragment's injected fields (the fragment component implements it). */
interface VideoPlayerFragmentInjector {
    fun injectVideoPlayerFragment(videoPlayerFragment: VideoPlayerFragment)
}
