/*
 * Marks the introduction tutorial as viewed by setting the "sp_tutorial" preference to true.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IIntroductionMA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class IntroductionModel extends BaseModel<IIntroductionPA.MA>
    implements IIntroductionMA {

  @Inject
  public SharedPreferences preferences;

  public IntroductionModel(IIntroductionPA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }

  @Override
  public void setViewed() {
    // apply updates the in-memory preferences at once and writes them to disk in the background,
    // so the caller is not blocked.
    preferences.edit().putBoolean("sp_tutorial", true).apply();
  }
}
