package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.model.ITheoryVideoMA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.interfaces.view.ITheoryVideoVA;
import air.com.musclemotion.model.TheoryVideoModel;
import air.com.musclemotion.view.activities.MyofascialReleaseActivity;
import air.com.musclemotion.view.activities.PosturalActivity;
import air.com.musclemotion.view.activities.TherapeuticActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A theory video screen: loads the item (by id, in a section) when the screen came from a link,
 * keeps the screen's download state, and tracks the launch by chapter. Back from a deep link goes
 * to the section list the link names.
 */
public class TheoryVideoPresenter extends TheoryDeeplinkPresenter<ITheoryVideoVA, ITheoryVideoMA>
        implements IVideoTheoryPA.VA, IVideoTheoryPA.MA {

    public TheoryVideoPresenter(@NonNull ITheoryVideoVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final ITheoryVideoMA createModelInstance() {
        return new TheoryVideoModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void getTheoryVideo(String theoryId, String section) {
        if (getModelController() != null) {
            getModelController().loadTheory(theoryId, section, senderDeeplinkId);
        }
    }

    @Override
    public void checkIsDownloaded(String id, String chapter, String section) {
        if (getModelController() != null) {
            getModelController().checkIsDownload(id, chapter, section);
        }
    }

    @Override
    public void checkIsDownloadChanged(String id, String chapter, String section) {
        if (getModelController() != null) {
            getModelController().getIsDownload(id, chapter, section);
        }
    }

    @Override
    public void removeFromDownloads(String id, String chapter, String section) {
        if (getModelController() != null) {
            getModelController().removeFromDownloads(id, chapter, section);
        }
    }

    /** The link's next-to-last path segment names the section list that back returns to. */
    @Override
    public void setDefPath(String defPath) {
        if (TextUtils.isEmpty(defPath)) {
            return;
        }
        try {
            List<String> segments = Uri.parse(defPath).getPathSegments();
            if (segments.size() > 1) {
                String link = segments.get(segments.size() - 2);
                if ("postural-video".equals(link)) {
                    backIntent = new Intent(getContext(), PosturalActivity.class);
                } else if ("therapeutic-video".equals(link)) {
                    backIntent = new Intent(getContext(), TherapeuticActivity.class);
                } else if ("myofascial-video".equals(link)) {
                    backIntent = new Intent(getContext(), MyofascialReleaseActivity.class);
                }
            }
        } catch (Exception e) {
            Logger.e("TheoryVideoPresenter", "setDefPath(String defPath)", e);
        }
    }

    /** chapter "muscular" and "skeletal" have their own events; theory videos are told by section. */
    @Override
    public void trackLaunch(@NonNull String chapter, @Nullable String section,
                            @NonNull String key, @NonNull String url) {
        if (getModelController() == null) {
            return;
        }
        switch (chapter) {
            case "muscular":
                getModelController().trackMuscleLaunch(key);
                break;
            case "skeletal":
                getModelController().trackSkeletalLaunch(key);
                break;
            default:
                getModelController().trackTheoryLaunch(key, section);
                break;
        }
    }

    @Override
    public void itemLoaded(SubItem item) {
        if (getView() != null) {
            getView().itemLoaded(item);
        }
    }

    /** The answer to checkIsDownloaded: the screen shows its videos once it knows. */
    @Override
    public void updateIsDownload(boolean isDownload) {
        if (getView() != null) {
            getView().updateIsDownloaded(isDownload);
            getView().showVideoData();
        }
    }

    /** The answer to checkIsDownloadChanged: the download buttons are redrawn. */
    @Override
    public void checkedIsDownloaded(Boolean isDownloaded) {
        if (getView() != null) {
            getView().updateIsDownloaded(Boolean.TRUE.equals(isDownloaded));
            getView().notifyDownloadedViews();
        }
    }

    @Override
    public void updateIsDownloaded(boolean isDownloaded) {
        if (getView() != null) {
            getView().updateIsDownloaded(isDownloaded);
        }
    }
}
