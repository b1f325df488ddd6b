package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.interfaces.view.ISplashVA;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class SplashBaseDeferredPresenter<T extends IBaseVA, M extends IBaseMA>
        extends BasePresenter<ISplashVA, ISplashMA> {

    public SplashBaseDeferredPresenter(@NonNull ISplashVA view) {
        super(view);
    }

    /**
     * Dynamic Link with wildcard may contain sender id. So, for successful deep link navigation is needed to use it.
     *
     * @param segments uri of dynamic link
     * @return null or sender id from dynamic link
     */
    @Nullable
    public static String extractSenderId(@NonNull Uri segments) {
        // Returns the path segment that follows the first "sender_id". For path /x/sender_id/42
        // the result is "42". If "sender_id" is the last segment or absent, the result is null.
        List<String> params = segments.getPathSegments();
        final int size = params.size();
        for (int index = 0; index < size; index++) {
            if (!"sender_id".equals(params.get(index))) continue;
            // Skips past the key so the next segment is read as its value.
            index++;
            if (index < size) {
                return params.get(index);
            } else break;
        }
        return null;
    }

    public final void startDeepLinkDataCaching() {
        // No-op when no view is attached.
        if (getView() != null) {
            getView().startDataCachingByDeepLink();
        }
    }
}
