/*
 * Attaches this fragment's views from the inflated layout after the base bindings, and detaches
 * them on unbind. Required lookups fail when their id is missing. The optional ones for closeView,
 * infoLayout, originText and insertionText leave the field null instead, which is why the fragment
 * null-checks those fields and their orientation-dependent getters.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class OriginInsertionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OriginInsertionFragment target;

  @UiThread
  public OriginInsertionFragment_ViewBinding(OriginInsertionFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: the field stays null when the layout has no view with this id.
    target.closeView = Utils.findOptionalViewAsType(source, R.id.closeView, "field 'closeView'", ImageView.class);
    // Required lookup: a missing id or a view of the wrong type fails here instead of at first
    // use.
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttonsContainer, "field 'buttonsContainer'", LinearLayout.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", LinearLayout.class);
    target.infoLayout = Utils.findOptionalViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ViewGroup.class);
    target.playVideoButton = Utils.findRequiredViewAsType(source, R.id.playVideoButton, "field 'playVideoButton'", LinearLayout.class);
    target.checkYourselfButton = Utils.findRequiredViewAsType(source, R.id.checkYourselfButton, "field 'checkYourselfButton'", LinearLayout.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
    target.checkYourselfIcon = Utils.findRequiredViewAsType(source, R.id.checkYourselfIcon, "field 'checkYourselfIcon'", ImageView.class);
    target.submuscle = Utils.findRequiredViewAsType(source, R.id.submuscle, "field 'submuscle'", ZoomageView.class);
    target.submuscleOverlay = Utils.findRequiredViewAsType(source, R.id.submuscle_overlay, "field 'submuscleOverlay'", ZoomageView.class);
    target.originText = Utils.findOptionalViewAsType(source, R.id.origin_text, "field 'originText'", TextView.class);
    target.insertionText = Utils.findOptionalViewAsType(source, R.id.insertion_text, "field 'insertionText'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginInsertionFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment keeps no view references after unbind; the base
    // bindings are released last.
    target.closeView = null;
    target.buttonsContainer = null;
    target.infoButton = null;
    target.infoLayout = null;
    target.playVideoButton = null;
    target.checkYourselfButton = null;
    target.infoTextView = null;
    target.checkYourselfIcon = null;
    target.submuscle = null;
    target.submuscleOverlay = null;
    target.originText = null;
    target.insertionText = null;

    super.unbind();
  }
}
