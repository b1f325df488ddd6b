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
 * The shape-builder role of LayoutBindings (a copy of Material's ShapeAppearanceModel.Builder:
 * four corner treatments, four corner sizes, four edge treatments), moved unchanged; no caller in
 * the app creates it.
 * Each field holds either an inflated view (from the inflate methods) or a shape-style value (from
 * the no-arg constructor). toLayoutState casts the fields to the style types set by the no-arg
 * constructor and setCornerRadius.
 */
public final class LayoutBindingsLibraryRoles {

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
     * Defaults are four default corner styles, four corner sizes of 0, and four edge styles of 0.
     */
    public LayoutBindingsLibraryRoles() {
      this.root = new DefaultCornerStyle();
      this.areaTagContainer = new DefaultCornerStyle();
      this.categoryTagContainer = new DefaultCornerStyle();
      this.tagsContainer = new DefaultCornerStyle();
      this.ivAreaTag = new FixedCornerSize(0.0F);
      this.ivCategoryTag = new FixedCornerSize(0.0F);
      this.ivLock = new FixedCornerSize(0.0F);
      this.ivThumb = new FixedCornerSize(0.0F);
      this.progressIndicator = new EdgeStyle(0);
      this.tvAreaTag = new EdgeStyle(0);
      this.tvCategoryTag = new EdgeStyle(0);
      this.tvTitle = new EdgeStyle(0);
    }

    public LayoutState toLayoutState() {
      LayoutState state = new LayoutState(0);
      // Containers become corner styles, image fields become corner sizes, and the progress and
      // text fields become edges, matching the no-arg constructor.
      state.firstCorner = (CornerStyle) this.root;
      state.secondCorner = (CornerStyle) this.areaTagContainer;
      state.thirdCorner = (CornerStyle) this.categoryTagContainer;
      state.fourthCorner = (CornerStyle) this.tagsContainer;
      state.firstCornerSize = (CornerSize) this.ivAreaTag;
      state.secondCornerSize = (CornerSize) this.ivCategoryTag;
      state.thirdCornerSize = (CornerSize) this.ivLock;
      state.fourthCornerSize = (CornerSize) this.ivThumb;
      state.firstEdge = (EdgeStyle) this.progressIndicator;
      state.secondEdge = (EdgeStyle) this.tvAreaTag;
      state.thirdEdge = (EdgeStyle) this.tvCategoryTag;
      state.fourthEdge = (EdgeStyle) this.tvTitle;
      return state;
    }

    /**
     * Sets all four corner sizes to the same fixed value. Corner styles and edges are unchanged.
     */
    public void setCornerRadius(float f) {
      this.ivAreaTag = new FixedCornerSize(f);
      this.ivCategoryTag = new FixedCornerSize(f);
      this.ivLock = new FixedCornerSize(f);
      this.ivThumb = new FixedCornerSize(f);
    }

}
