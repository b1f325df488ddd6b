/*
 * Chooses decoders: getDecoderInfos lists candidates for a MIME type under secure and tunneling
 * requirements; DEFAULT holds a ViewUtils.
 */
package unnamed;


import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

public interface MediaCodecSelector {
    public static final ViewUtils DEFAULT = new ViewUtils();

    List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil$DecoderQueryException;
}
