/*
 * A confirmation dialog for removing a download. It reads ids and media urls from its arguments in
 * onCreate and, on Remove, returns them unchanged as a fragment result before closing. Cancel just
 * closes without sending anything.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class RemoveDownloadDialogFragment : BaseDialogFragment() {

    private var binding: DialogRemoveDownloadBinding? = null

    private var downloadId: String = "";
    private var assetId: String = "";
    private var videoUrl: String = "";
    private var audioUrl: String? = null;
    private var subtitleUrl: String? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing download id, asset id or video url becomes an empty string. Missing audio and
        // subtitle urls stay null, and the result bundle carries null for them.
        downloadId = arguments?.getString("bundle_download_id") ?: "";
        videoUrl = arguments?.getString("video_url") ?: "";
        assetId = arguments?.getString("bundle_asset_id") ?: "";
        audioUrl = arguments?.getString("audio_url");
        subtitleUrl = arguments?.getString("subtitle_url");
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DialogRemoveDownloadBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            buttonCancel.setOnClickListener {
                dismiss()
            }

            // The removal goes to the screen that opened the dialog, under "key_remove_download",
            // with the ids and the three urls the dialog was given.
            buttonRemove.setOnClickListener {
                // The result is set on parentFragmentManager, so only a listener registered there
                // for this key receives it. If no listener exists yet, the manager holds the
                // result until one registers.
                parentFragmentManager.setFragmentResult("key_remove_download", Bundle().apply {
                    putString("bundle_download_id", downloadId)
                    putString("bundle_asset_id", assetId)
                    putString("video_url", videoUrl)
                    putString("audio_url", audioUrl)
                    putString("subtitle_url", subtitleUrl)
                })
                dismiss()
            }
        }
    }
}
