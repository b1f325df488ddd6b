/*
 * Declares the Dagger singleton component that wires AppModule and NetModule bindings into app
 * objects: the application class, screen models, presenters, a few activities, an event service
 * and two precache entities. Each target calls its matching inject method with itself, and Dagger
 * then fills that object's @Inject members from the modules. Bindings scoped @Singleton are
 * created once per component instance, so every target injected through the same instance shares
 * them. AppComponent extends this interface to add further targets.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.entities.DataFromServerPrecache;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseSearchModel;
import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.FolderVideosListModel;
import air.com.musclemotion.model.FoldersListModel;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.model.IncentiveModel;
import air.com.musclemotion.model.IntroductionModel;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.PaymentModel;
import air.com.musclemotion.model.RatingModel;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.model.SignUpModelBase;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.model.SkeletalOverviewModel;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.model.TheoryBaseVideoModel;
import air.com.musclemotion.model.TheoryScreenModel;
import air.com.musclemotion.model.TheorySubChapterModel;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.presenter.ExerciseItemPresenter;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.presenter.ForgetPresenter;
import air.com.musclemotion.presenter.ForgotPresenter;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.presenter.RestPresenter;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.presenter.SignUpPresenter;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.presenter.WebViewPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;
import air.com.musclemotion.service.sockets.EventServiceImpl;
import air.com.musclemotion.view.activities.BuyNowActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.activities.SplashActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        NetModule.class})
public interface BaseAppComponent {
    // Each method is a members-injection method: it returns nothing and sets the @Inject fields
    // and methods of the passed object, including ones inherited from superclasses. Those fields
    // stay null until the target calls this, so a target must call it before using any injected
    // member.
    void inject(App target);
    // The overload is chosen by the argument's static type at compile time, and Dagger injects
    // only the members of that declared type; a subclass instance passed as its parent type gets
    // none of the subclass's own @Inject fields.
    void inject(BaseSplashModel target);
    void inject(ForgetModel target);
    void inject(ForgotModel target);
    void inject(LoginModelBase target);
    void inject(SignInWithEmailModel target);
    void inject(MuscularModel target);
    void inject(SkeletalModel target);
    void inject(IncentiveModel target);
    void inject(LoginPresenter target);
    void inject(SignUpModelBase target);
    void inject(WelcomeModel target);
    void inject(SignUpPresenter target);
    void inject(SignInWithEmailPresenter target);
    void inject(WebViewPresenter target);
    void inject(ForgotPresenter target);
    void inject(ForgetPresenter target);
    void inject(WorkoutProgramPlayerPresenter target);
    void inject(TheorySubSubChapterPresenter target);
    // Activities are created by the Android framework rather than by Dagger, so constructor
    // injection is unavailable and the activity must call inject on itself.
    void inject(LoginActivity target);
    void inject(RestPresenter target);
    void inject(WorkoutsBottomSheetPresenter target);
    void inject(WorkoutsListBottomSheetPresenter target);
    void inject(BoneModel target);
    void inject(TheorySubSubChapterModel target);
    void inject(SkeletalScreenPresenter target);
    void inject(MuscularActionsPresenter target);
    void inject(MuscularOverviewModel target);
    void inject(MuscularActionsModel target);
    void inject(SkeletalOverviewModel target);
    void inject(FolderVideosListModel target);
    void inject(TheorySubChapterModel target);
    void inject(TheoryScreenModel target);
    void inject(MyFoldersModel target);
    void inject(MyFoldersLandscapeModel target);
    void inject(MyFoldersPresenter target);
    void inject(DrawerContentInjection target);
    // A service implementation is also a target; like the others, it gets its dependencies only
    // when it hands itself to this method.
    void inject(EventServiceImpl target);
    void inject(BookModel target);
    void inject(FavoritePresenter target);
    void inject(BaseSearchModel target);
    void inject(MyDownloadsModel target);
    void inject(NewPopularScreenModel target);
    void inject(NewPopularModel target);
    void inject(RatingModel target);
    // Entity classes can be targets too; they receive bindings from the same modules as the screen
    // models.
    void inject(DataFromServerPrecacheBase target);
    void inject(TheoryBaseVideoModel target);
    void inject(FoldersListModel target);
    void inject(SkeletalActionsModel target);
    void inject(ExerciseItemPresenter target);
    void inject(MuscularAnatomyModel target);
    void inject(BaseFavoriteVideoModel target);
    void inject(DataFromServerPrecache target);
    void inject(ExerciseModel target);
    void inject(SkeletalScreenModel target);
    // Parameter names such as this one have no effect; Dagger matches the method by the
    // parameter's type alone.
    void inject(SkeletalActionsPresenter skeletalActionsPresenter);
    void inject(IntroductionModel target);
    void inject(PaymentModel target);
    void inject(BuyNowModel target);
    void inject(SplashActivity splashActivity);
    void inject(BaseFavoritesModel target);
    void inject(PaymentActivity target);
    void inject(BuyNowActivity target);
}
