/*
 * Wraps an Extractor2 and routes each of its tracks to an output taken from a
 * Seeker.TrackProvider. The first seek binds the extractor to this object. Each later seek
 * re-seeks the extractor to position 0 and rebinds every known track. requestRange lazily creates
 * one TrackBundle per type key, and finish then snapshots every track's format into formats, after
 * which no new track may be created. dispatch stores the seek map, and getSeekMap unwraps it.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.Format;
import androidx.media3.extractor.mp3.Seeker;
import androidx.media3.extractor.TrackOutput;

import android.util.SparseArray;

import java.io.IOException;
import java.util.Objects;

/**
 * Provides outputs for the tracks of an extractor.
 */
public final class TrackOutputProvider implements EventSink4, Seeker
{
	/**
	 * Set by dispatch; getSeekMap returns it directly or through EventProvider.provide, and null
	 * for any other type.
	 */
	public TrackerSource seekMap;

	public final Preconditions4 factory;

	/**
	 * Static, so it is shared by every instance; sniff reads into it.
	 */
	public static final BufferPool DEFAULT_BUFFER
			= new BufferPool(8);

	/** True, if the extractor is already initialized. */
	public boolean initialized;

	/**
	 * Kept so that tracks created later in requestRange get the same provider and end time as the
	 * tracks rebound in seek.
	 */
	public Seeker.TrackProvider trackProvider;

	public final Extractor2 extractor;

	/** Holds tracks. */
	public final SparseArray<TrackBundle> trackOutputs;

	/**
	 * Only a track whose id equals this value gets defaultFormat when it is created.
	 */
	public final int defaultTrackId;

	public final Format defaultFormat;

	public long lastTimeUs;

	/** Tracks. */
	public Format[] formats;

	public TrackOutputProvider(Extractor2 extractor,
							   int defaultTrackId,
							   Format defaultFormat)
	{
		this.extractor = extractor;
		this.defaultTrackId = defaultTrackId;
		this.defaultFormat = defaultFormat;
		this.trackOutputs = new SparseArray<>();
		this.factory = Merger.defaultPool;
	}



	@Override
	public final SeekMapImpl getSeekMap()
	{
		if (seekMap instanceof SeekMapImpl)
		{
			return (SeekMapImpl) seekMap;
		}

		if (seekMap instanceof EventProvider)
		{
			return ((EventProvider) seekMap).provide();
		}
		return null;
	}

	
	@Override
	public final void seek(Seeker.TrackProvider trackProvider,
									   long startUs,
									   long endUs)
	{
		this.trackProvider = trackProvider;
		this.lastTimeUs = endUs;

		// -9223372036854775807L means an unset time.
		if (!initialized)
		{
			// The first call only binds the extractor to this object and seeks it when a start
			// time is set, then returns before the rebinding loop.
			extractor.init(this);
			if (startUs != -9223372036854775807L)
			{
				extractor.seek(
						/* position= */0,
						/* timeUs= */startUs);
			}
			initialized = true;
			return;
		}

		// Later calls map the unset sentinel to 0, so an unset startUs seeks to 0 and a startUs of
		// 5000 seeks to 5000.
		long positionUs =
				startUs == -9223372036854775807L
						? 0 : startUs;

		extractor.seek(/* position= */0, positionUs);
		for (int i = 0; i < trackOutputs.size(); i++)
		{
			TrackBundle trackOutput = trackOutputs.valueAt(i);
			// With a null provider each track goes to its dummy output; otherwise it gets a fresh
			// output, the new end time and its known format.
			if (trackProvider == null)
			{
				trackOutput.output = trackOutput.dummyOutput;
			} else
			{
				trackOutput.endTimeUs = endUs;
				TrackOutput output = trackOutput.output = trackProvider.track(trackOutput.id);
				Format format = trackOutput.format;
				if (format != null)
				{
					output.format(format);
				}
			}
		}
	}

	@Override
	public final boolean sniff(ExtractorInput input) throws IOException
	{
		// A result of 0 means the input was recognized, a result of 1 must not occur, and any
		// other value returns false.
		int result = extractor.read(input, DEFAULT_BUFFER);
		Checks.checkState(result != 1);
		return result == 0;
	}

	@Override
	public final Format[] getSampleFormats()
	{
		return formats;
	}

	@Override
	public final void dispatch(TrackerSource seekMap)
	{
		this.seekMap = seekMap;
	}

	@Override
	public final void release()
	{
		extractor.release();
	}

	@Override
	public final void finish()
	{
		// Every track needs a format by now, because requireNonNull throws when one is missing;
		// the array follows the SparseArray's ascending key order.
		Format[] formats = new Format[trackOutputs.size()];
		for (int i = 0; i < trackOutputs.size(); i++)
		{
			formats[i] = Objects.requireNonNull(trackOutputs.valueAt(i).format);
		}
		TrackOutputProvider.this.formats = formats;
	}

	
	@Override
	public final TrackOutput requestRange(int type,
										  int id)
	{
		// Tracks are keyed by type, so a second request with the same type returns the existing
		// bundle even if its id differs.
		TrackBundle trackOutput = trackOutputs.get(type);
		if (trackOutput == null)
		{
			// New tracks may only be created while formats is still null, that is, before finish
			// has run.
			Checks.checkState(formats == null);

			boolean matchedId = id == defaultTrackId;
			
			trackOutput = new TrackBundle(
					type,
					id,
					matchedId ? defaultFormat : null,
					factory);

			if (trackProvider == null)
			{
				trackOutput.output = trackOutput.dummyOutput;
			} 
			else
			{
				trackOutput.endTimeUs = lastTimeUs;
				TrackOutput output = trackOutput.output = trackProvider.track(id);
				Format format = trackOutput.format;
				if (format != null)
				{
					output.format(format);
				}
			}
			this.trackOutputs.put(type, trackOutput);
		}
		return trackOutput;
	}
}
