/*
 * Skeletal overview model loading data for a chapter and an optional sub-chapter.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ISkeletalOverviewMA extends IPullToRefreshMA {
    void loadData(Context context, String chapterId, @Nullable String subChapterId);
}
