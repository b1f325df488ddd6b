/*
 * Base model for home screens that loads the new-version popup content from Firebase, marks app
 * data as initiated and records launch events. getAppInfoFromFirebase reads the language
 * preference, picks a language node and always reads the default-language node first. It makes a
 * second read only when the two URLs differ, then prefers the localized copy and falls back to the
 * default copy if that read is empty or cancelled. The preferences and the events manager are
 * injected fields, and every result passes a null check on the presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.interfaces.model.IHomeScreenMA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import javax.inject.Inject;

/**
 * The class is abstract and generic over the presenter type, so subclasses fix the callback
 * interface; its constructor performs no injection itself.
 */
public abstract class HomeScreenModel<T extends IHomeScreenPA.MA>
        extends DrawerModel<T> implements IHomeScreenMA {

  @Inject
  public SharedPreferences preferences;

  @Inject
  public MainPositiveEventsManager mainPositiveEventsManager;

  public HomeScreenModel(T modelPA) {
    super(modelPA);
  }

  @Override
  public void getAppInfoFromFirebase() {
    // The stored language code decides the node; when no value is stored, the app's default
    // language is used.
    String locale = preferences.getString("sp_language", AppUtils.getDefaultLanguage());

    String nodeNewVersion = "ui/new_version_popup";
    // Any code outside the five localized cases, including "en", keeps the "ui/new_version_popup"
    // path; for example, "ko" becomes "ui_ko/new_version_popup".
    switch (locale) {
      case "en":
        nodeNewVersion = "ui/new_version_popup";
        break;
      case "ko":
        nodeNewVersion = "ui_ko/new_version_popup";
        break;
      case "es":
        nodeNewVersion = "ui_es/new_version_popup";
        break;
      case "ru":
        nodeNewVersion = "ui_ru/new_version_popup";
        break;
      case "pt":
        nodeNewVersion = "ui_pt/new_version_popup";
        break;
      case "de":
        nodeNewVersion = "ui_de/new_version_popup";
        break;
    }

    // Both URLs are built by createFirebaseUrl with the same preferences, so for English or an
    // unlisted code they come from identical input.
    String currentLang = NetworkConstants.createFirebaseUrl(nodeNewVersion, preferences);
    String nodeNewVersionUI = "ui/new_version_popup";
    String defaultLang = NetworkConstants.createFirebaseUrl(nodeNewVersionUI, preferences);
    Query myQuery = NetworkConstants.getFirebaseDatabase(defaultLang);
    DatabaseReference myQueryInCurrentLang = NetworkConstants.getFirebaseDatabase(currentLang);

    // A single-value listener fires once and is then removed, so each call to this method makes a
    // fresh read.
    myQuery.addListenerForSingleValueEvent(
        new ValueEventListener() {
          @Override
          public void onDataChange(@NonNull DataSnapshot snapshot) {
            AppVersionModel model = snapshot.getValue(AppVersionModel.class);
            if (model != null) {
              // When no separate language node applies, the default model is sent as it is and no
              // second read happens.
              if (currentLang.equals(defaultLang)) {
                sendSuccessModelLoaded(model);

              } else {
                myQueryInCurrentLang.addListenerForSingleValueEvent(
                    new ValueEventListener() {
                      @Override
                      public void onDataChange(@NonNull DataSnapshot snapshot) {
                        AppVersionModel modelInCurrentLang =
                            snapshot.getValue(AppVersionModel.class);
                        if (modelInCurrentLang != null) {
                          // The default model is passed in together with the localized one before
                          // the localized model is delivered.
                          NetworkConstants.configDefaultLanguageWithCurrentLanguage(
                              model, modelInCurrentLang);
                          sendSuccessModelLoaded(modelInCurrentLang);

                        } else {
                          // A missing localized node still shows the default-language popup rather
                          // than an error.
                          sendSuccessModelLoaded(model);
                        }
                      }

                      @Override
                      public void onCancelled(@NonNull DatabaseError error) {
                        // A cancelled localized read is handled the same way and falls back to the
                        // default model.
                        sendSuccessModelLoaded(model);
                      }
                    }
                );
              }

            } else {
              // An error is reported only when the default node is empty, using the generic
              // something_went_wrong string.
              if (getPresenter() != null) {
                getPresenter().onError(new AppError(App.getApp().getString(R.string.something_went_wrong)));
              }
            }
          }

          @Override
          public void onCancelled(@NonNull DatabaseError error) {
            if (getPresenter() != null) {
              // A cancelled default read passes the Firebase error on as an exception.
              getPresenter().onError(new AppError(error.toException()));
            }
          }
        }
    );
  }

  @Override
  public void saveDataInitiated() {
    // The flag is written only while it is still false; later calls find it true and skip the
    // write.
    if (!preferences.getBoolean("sp_data_initiated", false)) {
      preferences.edit().putBoolean("sp_data_initiated", true).apply();
    }
  }

  @Override
  public void trackLaunches() {
    // Both tracking calls run on every launch: the first passes only its event list, and the
    // second also passes false and an empty string.
    PositiveExperience[] paidUserFromPositiveExperience = {
        PositiveExperience.DAILY_LAUNCHES_FOR_SUBSCRIPTION,
        PositiveExperience.PAID_LAUNCHES,
        PositiveExperience.DAILY_LAUNCHES
    };
    mainPositiveEventsManager.trackEvent(paidUserFromPositiveExperience);

    PositiveExperience[] otherUserFromPositiveExperience = {
        PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
        PositiveExperience.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH
    };
    mainPositiveEventsManager.trackEvent(otherUserFromPositiveExperience, false, "");
  }

  /**
   * The listeners complete asynchronously, so the presenter may already be detached; in that case
   * the loaded model is dropped.
   */
  private void sendSuccessModelLoaded(AppVersionModel model) {
    if (getPresenter() != null) {
      getPresenter().appVersionLoaded(model);
    }
  }
}
