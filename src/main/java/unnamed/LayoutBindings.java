/*
 * Builds view bindings for two list-item layouts. Each inflate method inflates its layout and
 * looks up every required child in turn. If all are found, it stores them in a new instance;
 * otherwise it reports the first missing ID. The same Object-typed fields are reused for both
 * layouts, so what each field holds depends on which method built the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Each field holds an inflated view (from the inflate methods). The shape-builder role (no-arg
 * constructor, setCornerRadius, toLayoutState), which no caller creates, is in
 * LayoutBindingsLibraryRoles.
 */
public final class LayoutBindings implements ViewHolderBase {

    /**
     * Fields are typed Object, so callers must cast each one to the concrete view type stored by
     * the inflate method that filled it.
     */
    public Object root;
    public Object areaTagContainer;
    public Object categoryTagContainer;
    public Object ivAreaTag;
    public Object ivCategoryTag;
    public Object ivThumb;
    public Object ivLock;
    public Object progressIndicator;
    public Object tagsContainer;
    public Object tvAreaTag;
    public Object tvCategoryTag;
    public Object tvTitle;

    /**
     * Inflates the exercise details section and requires all eleven child views before returning a
     * binding.
     */
    public static LayoutBindings inflateDetailsSection(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the view is not added to parent; parent only supplies layout
      // parameters.
      View view = inflater.inflate(R.layout.item_exercise_details_section, parent, false);
      // id is updated before each lookup, so on failure it names the first view that was not
      // found.
      int id = R.id.area_tag_container;
      LinearLayout areaTagContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.area_tag_container);
      if (areaTagContainer != null) {
        id = R.id.category_tag_container;
        LinearLayout categoryTagContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.category_tag_container);
        if (categoryTagContainer != null) {
          id = R.id.iv_area_tag;
          ImageView ivAreaTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_area_tag);
          if (ivAreaTag != null) {
            id = R.id.iv_category_tag;
            ImageView ivCategoryTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_category_tag);
            if (ivCategoryTag != null) {
              id = R.id.iv_thumb;
              ShapeableImageView ivThumb = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
              if (ivThumb != null) {
                id = R.id.lock;
                ImageView ivLock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (ivLock != null) {
                  id = R.id.progress;
                  CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
                  if (progressIndicator != null) {
                    id = R.id.tags_container;
                    LinearLayout tagsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tags_container);
                    if (tagsContainer != null) {
                      id = R.id.tv_area_tag;
                      TextView tvAreaTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_area_tag);
                      if (tvAreaTag != null) {
                        id = R.id.tv_category_tag;
                        TextView tvCategoryTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_category_tag);
                        if (tvCategoryTag != null) {
                          id = R.id.tv_title;
                          TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                          if (tvTitle != null) {
                            // The layout's root must be a FrameLayout; any other root type makes
                            // this cast throw ClassCastException.
                            FrameLayout root = (FrameLayout) view;
                            // The int argument is ignored; every field is assigned right after
                            // construction.
                            LayoutBindings binding = new LayoutBindings(0);
                            binding.root = root;
                            binding.areaTagContainer = areaTagContainer;
                            binding.categoryTagContainer = categoryTagContainer;
                            binding.ivAreaTag = ivAreaTag;
                            binding.ivCategoryTag = ivCategoryTag;
                            binding.ivThumb = ivThumb;
                            binding.ivLock = ivLock;
                            binding.progressIndicator = progressIndicator;
                            binding.tagsContainer = tagsContainer;
                            binding.tvAreaTag = tvAreaTag;
                            binding.tvCategoryTag = tvCategoryTag;
                            binding.tvTitle = tvTitle;
                            return binding;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null. The missing view's resource name is put into the
      // message passed to Preconditions3.throwNpe.
      Preconditions3.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
    } 

    /**
     * Inflates the home-screen most-popular item, requiring thirteen children including the inline
     * video preview.
     */
    public static LayoutBindings inflateMostPopular(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_home_screen_most_popular, parent, false);
      int i = R.id.area_tag_container;
      LinearLayout areaTagContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.area_tag_container);
      if (areaTagContainer != null) {
        i = R.id.category_tag_container;
        LinearLayout categoryTagContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.category_tag_container);
        if (categoryTagContainer != null) {
          i = R.id.iv_area_tag;
          // iv_area_tag and tags_container are checked for presence here but are not stored in the
          // binding.
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_area_tag) != null) {
            i = R.id.iv_category_tag;
            ImageView ivCategoryTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_category_tag);
            if (ivCategoryTag != null) {
              i = R.id.iv_chapter;
              ImageView ivChapter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chapter);
              if (ivChapter != null) {
                i = R.id.iv_mute;
                ImageView ivMute = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mute);
                if (ivMute != null) {
                  i = R.id.iv_subtitles;
                  ImageView ivSubtitles = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_subtitles);
                  if (ivSubtitles != null) {
                    i = R.id.lock;
                    ImageView ivLock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (ivLock != null) {
                      i = R.id.tags_container;
                      if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.tags_container) != null) {
                        i = R.id.tv_area_tag;
                        TextView tvAreaTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_area_tag);
                        if (tvAreaTag != null) {
                          i = R.id.tv_category_tag;
                          TextView tvCategoryTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_category_tag);
                          if (tvCategoryTag != null) {
                            i = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                              i = R.id.video_preview;
                              InlineVideoPreviewView videoPreview = (InlineVideoPreviewView) ViewBindings.findChildViewById(view, R.id.video_preview);
                              if (videoPreview != null) {
                                // Views are stored in these fields: ivAreaTag holds
                                // iv_category_tag, ivCategoryTag holds iv_chapter, ivLock holds
                                // iv_mute, tagsContainer holds iv_subtitles, ivThumb holds lock,
                                // and progressIndicator holds video_preview.
                                FrameLayout root = (FrameLayout) view;
                                LayoutBindings binding = new LayoutBindings(0);
                                binding.root = root;
                                binding.areaTagContainer = areaTagContainer;
                                binding.categoryTagContainer = categoryTagContainer;
                                binding.ivAreaTag = ivCategoryTag;
                                binding.ivCategoryTag = ivChapter;
                                binding.ivLock = ivMute;
                                binding.tagsContainer = ivSubtitles;
                                binding.ivThumb = ivLock;
                                binding.tvAreaTag = tvAreaTag;
                                binding.tvCategoryTag = tvCategoryTag;
                                binding.tvTitle = tvTitle;
                                binding.progressIndicator = videoPreview;
                                return binding;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      Preconditions3.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
      return null;
    }

    // Creates an instance with no default values.
    public LayoutBindings(int ignored) {}
}
