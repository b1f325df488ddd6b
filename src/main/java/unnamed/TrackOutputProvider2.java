/*
 * Finds a sample output by track type. trackTypes and trackOutputs are parallel arrays, and
 * outputFor returns the output at the first index whose type matches.
 */
package unnamed;

public final class TrackOutputProvider2
    implements ChunkOutputs.Provider
{

    public final int trackTypes[];
    public final SampleBuffer trackOutputs[];

    @Override
    public final SampleOutput outputFor(int i)
    {
        int j = 0;
        while (true)
        {
            if (j >= trackTypes.length)
            {
                break;
            }
            if (i == trackTypes[j])
            {
                return trackOutputs[j];
            }
            j++;
        }
        // An unmatched type, for example 3 when the types are {1, 2}, is logged and gets a new
        // NullSampleSink on each call instead of null.
        AppUtils.logError("BaseMediaChunkOutput", (new StringBuilder()).append("Unmatched track of type: ").append(i).toString());
        return new NullSampleSink();
    }

    public TrackOutputProvider2(int trackTypes[], SampleBuffer trackOutputs[])
    {
        this.trackTypes = trackTypes;
        this.trackOutputs = trackOutputs;
    }
}
