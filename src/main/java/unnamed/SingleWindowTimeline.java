package unnamed;


/**
 * Timeline with a single window that spans the periods of a manifest.
 */
public final class SingleWindowTimeline extends Timeline {
    public final long windowStartTimeMs;
    public final long windowDurationUs;
    public final long liveEdgeOffsetUs;
    public final int firstPeriodIndex;
    public final long positionInFirstPeriodUs;
    public final long durationUs;
    public final long windowPositionUs;
    public final StreamManifest manifest;
    public final PlaybackMediaItem mediaItem;
    public final RangeConfig liveConfiguration;

    /**
     * Creates the timeline.
     *
     * @param windowStartTimeMs         the start time of the window in milliseconds.
     * @param windowDurationUs          the duration of the window in microseconds.
     * @param liveEdgeOffsetUs          the live edge offset in microseconds.
     * @param firstPeriodIndex          the index of the first period to be included in the window.
     * @param positionInFirstPeriodUs   the position of the window start within the first period in microseconds.
     * @param durationUs                the duration of the window in microseconds.
     * @param windowPositionUs          the default position of the window.
     * @param manifest                  the source manifest; must be dynamic exactly when a live configuration is given.
     * @param mediaItem                 the <code>mediaItem</code> for current timeline window.
     * @param liveConfiguration         the live configuration, or null.
     */
    public SingleWindowTimeline(
            long windowStartTimeMs,
            long windowDurationUs,
            long liveEdgeOffsetUs,
            int firstPeriodIndex,
            long positionInFirstPeriodUs,
            long durationUs,
            long windowPositionUs,
            StreamManifest manifest,
            PlaybackMediaItem mediaItem,
            RangeConfig liveConfiguration) {
        // A live configuration must be present exactly when the manifest is dynamic; any other
        // pairing fails the check.
        Preconditions2.checkArgument(manifest.dynamic == (liveConfiguration != null));

        this.windowStartTimeMs = windowStartTimeMs;
        this.windowDurationUs = windowDurationUs;
        this.liveEdgeOffsetUs = liveEdgeOffsetUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.durationUs = durationUs;
        this.windowPositionUs = windowPositionUs;

        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    /**
     * Calculates index of period from the actual period's unique identifier.
     *
     * @param uid source period identifier.
     * @return index of period, or -1 if there is none.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Uids are absolute indices; e.g. with firstPeriodIndex 3 and two periods, uid 4 gives 1,
        // while uid 2 or 5 gives -1.
        int periodIndex = (int) uid - firstPeriodIndex;
        return periodIndex >= 0 && periodIndex < getPeriodCount() ? periodIndex : -1;
    }

    /**
     * Obtain period data by index.
     *
     * @param index               the index of the period.
     * @param period              {@link Period} instance, which data will be filled in.
     * @param setIdentifiers      whether the id and uid of the period should be populated.
     *                            If {@code false}, they are set to {@code null}.
     * @return prepared {@link Period} instance.
     */
    @Override
    public final Period getPeriod(int index, Period period, boolean setIdentifiers) {
        // index must lie in 0 to getPeriodCount() - 1.
        Preconditions2.checkIndex(index, getPeriodCount());

        final StreamManifest mpd = this.manifest;
        final String id = setIdentifiers ? mpd.getPeriod(index).id : null;
        // Same uid that getUidOfPeriod returns for this index.
        final Integer uid = setIdentifiers ? Integer.valueOf(firstPeriodIndex + index) : null;
        final long periodDuration = mpd.getPeriodDurationUs(index);
        // Measured from the window start, so a period starting before it, such as period 0 when
        // positionInFirstPeriodUs is positive, gets a negative position.
        final long positionInWindow = AudioFormatUtils.msToUs(mpd.getPeriod(index).startMs - mpd.getPeriod(0).startMs) - positionInFirstPeriodUs;

        period.set(id, uid, 0, periodDuration, positionInWindow, AdPlaybackInfo.NONE, false);
        return period;
    }

    /**
     * Obtain total number of available periods.
     *
     * @return periods count.
     */
    @Override
    public final int getPeriodCount() {
        return manifest.periods.size();
    }

    /**
     * Calculate unique identifier for specific period by index.
     *
     * @param periodIndex index of period.
     * @return unique identifier.
     */
    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Preconditions2.checkIndex(periodIndex, getPeriodCount());
        return firstPeriodIndex + periodIndex;
    }

    /**
     * Prepares specified {@link Window2} instance for accessing the window at the specified index in the timeline.
     *
     * @param index                     the index of the window to retrieve.
     * @param window                    the {@link Window2} to populate.
     * @param defaultPositionProjectionUs a duration to project the default position forwards.
     * @return the populated {@link Window2}, for convenience.
     */
    @Override
    public final Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
        // Only index 0 passes, matching getWindowCount.
        Preconditions2.checkIndex(index, 1);
        StreamManifest mpd = this.manifest;
        long defaultPositionUs = windowPositionUs;
        boolean dynamic = mpd.dynamic;

        // -9223372036854775807L marks an unset time.
        if (dynamic && mpd.timeShiftBufferDepthUs != -9223372036854775807L && mpd.startTimeMs == -9223372036854775807L) {
            // Only this branch moves the default position; otherwise windowPositionUs is used
            // unchanged.
            boolean includeFullWindowInProjection = false;
            if (defaultPositionProjectionUs > 0) {
                defaultPositionUs += defaultPositionProjectionUs;
                // E.g. position 5,000,000, projection 3,000,000 and durationUs 7,000,000 give
                // 8,000,000, past the end, so the position becomes unset.
                includeFullWindowInProjection = defaultPositionUs > durationUs;
            }
            if (includeFullWindowInProjection) {
                defaultPositionUs = -9223372036854775807L;
            } else {
                // Offset from the start of period 0, since the window begins
                // positionInFirstPeriodUs into it.
                long fallbackMaxPosition =
                        positionInFirstPeriodUs
                                + defaultPositionUs;
                long periodDurationUs = mpd.getPeriodDurationUs(0);
                int periodIndex = 0;
                // Steps past whole periods until the remainder fits; the last period keeps any
                // excess. E.g. 25,000,000 across three periods of 10,000,000 gives period 2 at
                // 5,000,000.
                while (periodIndex < mpd.periods.size() - 1
                        && fallbackMaxPosition >= periodDurationUs) {
                    fallbackMaxPosition -= periodDurationUs;
                    periodIndex++;
                    periodDurationUs = mpd.getPeriodDurationUs(periodIndex);
                }
                // Period that contains the default position.
                ManifestPeriod period = mpd.getPeriod(periodIndex);
                // Stays -1 when no group has type 2; the default position is then not snapped.
                int videoAdaptationIndex = -1;
                for (int i = 0; i < period.streams.size(); i++) {
                    // Stream groups of type 2 carry video.
                    if (((StreamGroup) period.streams.get(i)).type == 2) {
                        videoAdaptationIndex = i;
                        break;
                    }
                }
                if (videoAdaptationIndex != -1) {
                    // Snap to the start of the segment that contains the default position.
                    Timing periodIndex1 = ((StreamRepresentation) ((StreamGroup) period.streams
                            .get(videoAdaptationIndex))
                            .ids
                            .get(0))
                            .getTrack();
                    // No track, or zero duration for this period, leaves the position as computed.
                    if (periodIndex1 != null && periodIndex1.getDurationUs(periodDurationUs) != 0) {
                        long firstSyncUs = periodIndex1.toPeriodTimeUs(
                                periodIndex1.toPositionUs(fallbackMaxPosition, periodDurationUs));
                        // Moves the default position by the gap between the segment start and the
                        // in-period position.
                        defaultPositionUs += firstSyncUs;
                        defaultPositionUs -= fallbackMaxPosition;
                    }
                }
            }
        }

        Object windowUid = Window2.singleWindowUid;
        // Repeats the condition that gates projection; change both together.
        boolean isSeekable = dynamic && mpd.timeShiftBufferDepthUs != -9223372036854775807L && mpd.startTimeMs == -9223372036854775807L;
        int lastPeriodIndex = getPeriodCount() - 1;
        long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
        window.set(mediaItem, mpd, windowStartTimeMs, windowDurationUs, liveEdgeOffsetUs, true, isSeekable, liveConfiguration, defaultPositionUs, durationUs, lastPeriodIndex, positionInFirstPeriodUs);
        return window;
    }

    /**
     * Retrieves number of available windows.
     *
     * @return windows count.
     */
    @Override
    public final int getWindowCount() {
        // Always one window, whatever the number of periods.
        return 1;
    }
}
