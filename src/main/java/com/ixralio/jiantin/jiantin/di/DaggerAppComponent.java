/*
 * Builds the application's object graph from an Application. The root component caches shared
 * network clients, API services, data holders and presenters, and defines one nested component for
 * each of nine activities. Inside the MainActivity component, one nested component is defined for
 * each of eight support fragments. Callers go through builder().app(...).build(), which fills
 * every root provider in a fixed order, and then inject(App), which gives the application
 * dispatching injectors keyed by class. When an activity or fragment asks to be injected, its
 * class selects a builder provider, and the builder is seeded and built. The new component then
 * sets the instance's fields from root-level and its own cached providers.
 */
package com.ixralio.jiantin.jiantin.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.ixralio.common.db.dao.UserDao;
import com.ixralio.common.db.dao.UserDao_Factory;
import com.ixralio.common.di.moudle.ApiModule_ProvideJTRetrofitFactory;
import com.ixralio.common.di.moudle.ApiModule_ProvideJTServerApiFactory;
import com.ixralio.common.di.moudle.ApiModule_ProvideTuLingApiFactory;
import com.ixralio.common.di.moudle.ApiModule_ProvideTuLingRetrofitFactory;
import com.ixralio.common.di.moudle.WebModule_ProvideClientFactory;
import com.ixralio.common.di.moudle.WebModule_ProvideOkHttpBuilderFactory;
import com.ixralio.common.di.moudle.WebModule_ProvideRetrofitBuilderFactory;
import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.holder.FaceHolder_Factory;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.holder.GameHolder_Factory;
import com.ixralio.common.holder.RevHolder;
import com.ixralio.common.holder.RevHolder_Factory;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.holder.UserHolder_Factory;
import com.ixralio.common.web.jt.JTApi;
import com.ixralio.common.web.tuling.TuLingApi;
import com.ixralio.jiantin.jiantin.App;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_AllFaceActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_AllFilterActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_MainActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_MyFaceActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_MyFilterActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_MyInfoActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_UsbPermissionActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_UsbTestActivity;
import com.ixralio.jiantin.jiantin.di.moudle.ActivityBindingModule_UserProtocolActivity;
import com.ixralio.jiantin.jiantin.di.moudle.UsbModule_UsbHolderFactory;
import com.ixralio.jiantin.jiantin.di.moudle.UsbModule_UsbOperateFactory;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_BottomBeautifySoundFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_BottomFaceFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_BottomFilterFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_BottomRevFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_Bottom_menuFactory;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_LeftMenuFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_MainFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_PanelFragment;
import com.ixralio.jiantin.jiantin.di.moudle.activity.MainActivityModule_UsbFragment;
import com.ixralio.jiantin.jiantin.presenter.account.AccountContract;
import com.ixralio.jiantin.jiantin.presenter.account.AccountPresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.presenter.face.FacePresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperateImpl_Factory;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.presenter.game.GamePresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperateImpl_Factory;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingContract;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingPresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.update.UpAppContract;
import com.ixralio.jiantin.jiantin.presenter.update.UpAppPresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdateContract;
import com.ixralio.jiantin.jiantin.presenter.update.UsbUpdatePresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.usb.USBStateContract;
import com.ixralio.jiantin.jiantin.presenter.usb.USBStatePresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoContract;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoPresenter_Factory;
import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolContract;
import com.ixralio.jiantin.jiantin.presenter.userprotocol.UserProtocolPresenter_Factory;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.USBTestActivity;
import com.ixralio.jiantin.jiantin.ui.activity.USBTestActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.UsbPermissionActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserInfoActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserInfoActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.UserProtocolActivity;
import com.ixralio.jiantin.jiantin.ui.activity.UserProtocolActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment_MembersInjector;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment_Factory;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Every field is assigned once in initialize and none is reassigned later, so the
 * inner classes reach them through DaggerAppComponent.this and see one instance per cached
 * binding. The unchecked suppression covers the raw Provider casts. Those casts bind a concrete
 * factory, such as a presenter or operation implementation, to a provider typed by its interface.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached OkHttp builder; its only reader here is provideClientProvider, so it is obtained once
   * per component.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * One OkHttpClient per component. It is handed to both Retrofit providers and returned by
   * getOkHttpClient, so the JT and TuLing services and any outside caller use the same client
   * instance.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Wraps the Application given to the builder; it needs no caching because it always returns that
   * same existing instance.
   */
  private Provider<Application> appProvider;

  /**
   * UserDao cached for the component's lifetime. The user holder and the account presenter in the
   * MainActivity component both read it.
   */
  private Provider<UserDao> userDaoProvider;

  /**
   * One UserHolder shared by MainActivity, MainFragment, UserInfoActivity, the face and game
   * operations, and the account, TuLing and user-info presenters. All of them work on the same
   * holder object.
   */
  private Provider<UserHolder> userHolderProvider;

  /**
   * USB state presenter cached at root level rather than per activity. Every USBStateFragment,
   * including those of recreated MainActivity instances, receives this one presenter.
   */
  private Provider<USBStateContract.Presenter> usbPresenterProvider;

  /**
   * Retrofit builder cached at root; the JT and TuLing Retrofit providers are both given this same
   * provider.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Retrofit for the JT server, built on first get from the shared Retrofit builder and client.
   */
  private Provider<Retrofit> provideJTRetrofitProvider;

  /**
   * JT server API, the most widely read binding. It feeds the face and game operations, the app
   * and USB update presenters, and the account, user-protocol and user-info presenters.
   */
  private Provider<JTApi> provideJTServerApiProvider;

  /**
   * Unscoped factory for the concrete face operation; it is read only when faceOperateProvider is
   * built, and injectors never call it directly.
   */
  private FaceOperateImpl_Factory faceOperateImplProvider;

  /**
   * Face operation cached under its interface type. The panel fragment and the face presenter both
   * get this instance.
   */
  private Provider<FaceOperate> faceOperateProvider;

  /**
   * Face holder cached at root. BottomFaceFragment, PanelFragment, AllFaceActivity, MyFaceActivity
   * and the face presenter all get this instance.
   */
  private Provider<FaceHolder> faceHolderProvider;

  /**
   * Unscoped factory for the concrete game operation; it feeds only gameOperateProvider.
   */
  private GameOperateImpl_Factory gameOperateImplProvider;

  /**
   * Game operation cached under its interface type, shared by the panel fragment and the game
   * presenter.
   */
  private Provider<GameOperate> gameOperateProvider;

  /**
   * Game holder cached at root. PanelFragment, BottomGameFragment, AllGameActivity, MyGameActivity
   * and the game presenter all receive it.
   */
  private Provider<GameHolder> gameHolderProvider;

  /**
   * Unscoped game presenter factory, read only to build gamePresenterProvider2.
   */
  private GamePresenter_Factory gamePresenterProvider;

  /**
   * Cached game presenter. AllGameActivity, MyGameActivity and BottomGameFragment all receive this
   * one instance, so it lives as long as the root component, not any single screen.
   */
  private Provider<GameContract.Presenter> gamePresenterProvider2;

  /**
   * Unscoped face presenter factory, read only to build facePresenterProvider2.
   */
  private FacePresenter_Factory facePresenterProvider;

  /**
   * Cached face presenter, shared by AllFaceActivity, MyFaceActivity and BottomFaceFragment across
   * all their instances.
   */
  private Provider<FaceContract.Presenter> facePresenterProvider2;

  /**
   * Rev holder cached at root; its readers are BottomRevFragment's constructor factory and its
   * member injection.
   */
  private Provider<RevHolder> revHolderProvider;

  private Provider<Retrofit> provideTuLingRetrofitProvider;

  /**
   * TuLing API built from its own Retrofit; only the TuLing presenter in the MainActivity
   * component reads it.
   */
  private Provider<TuLingApi> provideTuLingApiProvider;

  /**
   * Each get returns a fresh builder, so every UsbPermissionActivity injection builds its own
   * nested component. This field and the eight below become the values of the activity map.
   */
  private Provider<ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent.Builder>
      usbPermissionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent.Builder>
      uSBTestActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent.Builder>
      userProtocolActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent.Builder>
      userInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent.Builder>
      allGameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent.Builder>
      myGameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent.Builder>
      allFaceActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent.Builder>
      myFaceActivitySubcomponentBuilderProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that an Application
   * was supplied.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. app(...) must be called on the returned builder before build(), or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider in dependency order. Each factory captures the field values passed
   * to it when it is created. A provider must therefore be assigned before it appears as an
   * argument, or the factory keeps null. The nine activity builder providers come first because
   * they depend on nothing at construction time; their get methods only read root fields later,
   * when injection runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider whose get builds a new builder each time; the builders are inner classes,
    // so they can reach the root's cached providers.
    this.usbPermissionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent.Builder
              get() {
            return new UsbPermissionActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.uSBTestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent.Builder get() {
            return new USBTestActivitySubcomponentBuilder();
          }
        };
    this.userProtocolActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent.Builder
              get() {
            return new UserProtocolActivitySubcomponentBuilder();
          }
        };
    this.userInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent.Builder get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };
    this.allGameActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent.Builder get() {
            return new AllGameActivitySubcomponentBuilder();
          }
        };
    this.myGameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent.Builder get() {
            return new MyGameActivitySubcomponentBuilder();
          }
        };
    this.allFaceActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent.Builder get() {
            return new AllFaceActivitySubcomponentBuilder();
          }
        };
    this.myFaceActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent.Builder get() {
            return new MyFaceActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck makes the first get create the instance and every later get return it. The same
    // holds for every DoubleCheck-wrapped field below.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(WebModule_ProvideOkHttpBuilderFactory.create());
    // Assigned after the OkHttp builder provider because it captures that field's current value.
    this.provideClientProvider =
        DoubleCheck.provider(WebModule_ProvideClientFactory.create(provideOkHttpBuilderProvider));
    // builder.app is non-null here because build() checks it before calling the constructor.
    this.appProvider = InstanceFactory.create(builder.app);
    // The DAO factory receives the Application provider through a raw cast; the DAO is cached, so
    // it is built at most once per component.
    this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create((Provider) appProvider));
    // Needs userDaoProvider, which is why the DAO is assigned just above.
    this.userHolderProvider =
        DoubleCheck.provider(UserHolder_Factory.create(userDaoProvider));
    // The raw cast puts the presenter factory behind the interface-typed field; the factory takes
    // no inputs.
    this.usbPresenterProvider =
        DoubleCheck.provider((Provider) USBStatePresenter_Factory.create());
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(WebModule_ProvideRetrofitBuilderFactory.create());
    // Needs both the Retrofit builder and client providers, so it must follow both assignments.
    this.provideJTRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideJTRetrofitFactory.create(
                provideRetrofitBuilderProvider, provideClientProvider));
    // Needs provideJTRetrofitProvider, assigned immediately above.
    this.provideJTServerApiProvider =
        DoubleCheck.provider(ApiModule_ProvideJTServerApiFactory.create(provideJTRetrofitProvider));
    // Takes the user holder and JT API, both assigned earlier. It is left unscoped because the
    // next step adds the caching.
    this.faceOperateImplProvider =
        FaceOperateImpl_Factory.create(userHolderProvider, provideJTServerApiProvider);
    // Caching wraps the implementation factory, so every interface-typed reader gets one
    // FaceOperateImpl per root component.
    this.faceOperateProvider = DoubleCheck.provider((Provider) faceOperateImplProvider);
    this.faceHolderProvider = DoubleCheck.provider(FaceHolder_Factory.create());
    // Same inputs as the face operation, the shared user holder and JT API.
    this.gameOperateImplProvider =
        GameOperateImpl_Factory.create(userHolderProvider, provideJTServerApiProvider);
    this.gameOperateProvider = DoubleCheck.provider((Provider) gameOperateImplProvider);
    this.gameHolderProvider = DoubleCheck.provider(GameHolder_Factory.create());
    // Built from the cached game operation and holder, so the presenter and PanelFragment see the
    // same operation and holder objects.
    this.gamePresenterProvider =
        GamePresenter_Factory.create(gameOperateProvider, gameHolderProvider);
    this.gamePresenterProvider2 = DoubleCheck.provider((Provider) gamePresenterProvider);
    // Built from the cached face operation and holder, mirroring the game presenter.
    this.facePresenterProvider =
        FacePresenter_Factory.create(faceOperateProvider, faceHolderProvider);
    this.facePresenterProvider2 = DoubleCheck.provider((Provider) facePresenterProvider);
    this.revHolderProvider = DoubleCheck.provider(RevHolder_Factory.create());
    // Second Retrofit made from the same builder and client providers as the JT one; only the
    // factory that builds it differs.
    this.provideTuLingRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideTuLingRetrofitFactory.create(
                provideRetrofitBuilderProvider, provideClientProvider));
    // Last in order since no later root provider reads it.
    this.provideTuLingApiProvider =
        DoubleCheck.provider(ApiModule_ProvideTuLingApiFactory.create(provideTuLingRetrofitProvider));
  }

  /**
   * Delegates to injectApp, which fills the application's injector fields.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * The first call builds the OkHttp builder and then the client. Later calls return that cached
   * client, the same one both Retrofit providers were given.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
      return provideClientProvider.get();
  }

  /**
   * Builds a new map on each call, sized for its nine entries, from each activity class to the
   * provider of its nested builder. The raw cast on the first entry fits the builder provider to
   * the map's factory value type. Example: injecting a MyFaceActivity looks up
   * MyFaceActivity.class and gets a new MyFaceActivitySubcomponentBuilder. The builder is seeded
   * and built, and the resulting component sets the face holder and presenter.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(9)
        .put(UsbPermissionActivity.class, (Provider) usbPermissionActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(USBTestActivity.class, uSBTestActivitySubcomponentBuilderProvider)
        .put(UserProtocolActivity.class, userProtocolActivitySubcomponentBuilderProvider)
        .put(UserInfoActivity.class, userInfoActivitySubcomponentBuilderProvider)
        .put(AllGameActivity.class, allGameActivitySubcomponentBuilderProvider)
        .put(MyGameActivity.class, myGameActivitySubcomponentBuilderProvider)
        .put(AllFaceActivity.class, allFaceActivitySubcomponentBuilderProvider)
        .put(MyFaceActivity.class, myFaceActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map; injectApp hands the result to the application.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * This method and the next three pass empty maps. Broadcast receivers, framework fragments,
   * services and content providers therefore have no injector entries anywhere in this graph.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<
                Class<? extends BroadcastReceiver>,
                Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
            emptyMap());
  }

  /**
   * Also given to every activity component as its framework-fragment injector, so framework
   * fragments have no entries in any activity either.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
            emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<
                Class<? extends Service>,
                Provider<AndroidInjector.Factory<? extends Service>>>
            emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<
                Class<? extends ContentProvider>,
                Provider<AndroidInjector.Factory<? extends ContentProvider>>>
            emptyMap());
  }

  /**
   * Empty support-fragment injector used by the application and by every activity component except
   * MainActivity's, which builds its own eight-entry map. Support fragments hosted elsewhere
   * therefore find no entry.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            emptyMap());
  }

  /**
   * Sets the five framework injector fields on the application, marks it injected, then sets its
   * support-fragment injector. That field belongs to the support variant of DaggerApplication and
   * so goes through a separate members-injector class. Each getter call here creates a fresh
   * dispatching injector.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records on the application that injection has run, once the framework injectors are in
    // place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Holds the one required input. build() rejects a missing Application before a null could reach
   * InstanceFactory.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application app;

    private Builder() {}

    @Override
    public AppComponent build() {
      // Example: builder().build() with no app call throws IllegalStateException naming
      // android.app.Application.
      if (app == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder app(Application app) {
      // A null argument throws NullPointerException here, before build() is ever reached.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * Every activity and fragment builder follows this pattern: dagger.android seeds it with the
   * instance and then calls build. A null seed fails in seedInstance with NullPointerException,
   * and an unseeded build fails with IllegalStateException.
   */
  private final class UsbPermissionActivitySubcomponentBuilder
      extends ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent
          .Builder {
    private UsbPermissionActivity seedInstance;

    @Override
    public ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UsbPermissionActivity.class.getCanonicalName() + " must be set");
      }
      return new UsbPermissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UsbPermissionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the two fragment-injector fields inherited from DaggerAppCompatActivity, and both
   * come from the root's empty maps.
   */
  private final class UsbPermissionActivitySubcomponentImpl
      implements ActivityBindingModule_UsbPermissionActivity.UsbPermissionActivitySubcomponent {
    private UsbPermissionActivitySubcomponentImpl(
        UsbPermissionActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UsbPermissionActivity instance) {
      injectUsbPermissionActivity(instance);
    }

    private UsbPermissionActivity injectUsbPermissionActivity(UsbPermissionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Returned fresh by mainActivitySubcomponentBuilderProvider for each MainActivity injection.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-MainActivity component. It caches the five bottom fragments, the left-menu, main and
   * USB-state fragments, the bottom menu map and four presenters. All of these live as long as
   * this component. Each MainActivity injection builds a new component, so a recreated activity
   * gets new fragments and presenters, while root objects stay shared.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * These four builder providers and the four further down fill the eight-entry support-fragment
     * map.
     */
    private Provider<MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent.Builder>
        bottomGameFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent.Builder>
        bottomFaceFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent.Builder>
        bottomRevFragmentSubcomponentBuilderProvider;

    private Provider<
            MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent
                .Builder>
        bottomBeautifySoundFragmentSubcomponentBuilderProvider;

    /**
     * These providers build and cache one fragment object each inside this component. They are
     * separate from the nested fragment components, which only set fields on an instance that
     * already exists.
     */
    private Provider<PanelFragment> panelFragmentProvider;

    private Provider<BottomGameFragment> bottomGameFragmentProvider;

    private Provider<BottomFaceFragment> bottomFaceFragmentProvider;

    private Provider<BottomRevFragment> bottomRevFragmentProvider;

    private Provider<BottomBeautifySoundFragment> bottomBeautifySoundFragmentProvider;

    /**
     * Starts as a DelegateFactory and is replaced by the cached map provider in initialize. The
     * five bottom fragment factories keep the delegate, which forwards to that same cached map.
     */
    private Provider<Map<Class, BaseBottomFragment>> bottom_menuProvider;

    private Provider<MainActivityModule_UsbFragment.USBStateFragmentSubcomponent.Builder>
        uSBStateFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent.Builder>
        leftMenuFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_PanelFragment.PanelFragmentSubcomponent.Builder>
        panelFragmentSubcomponentBuilderProvider;

    /**
     * Cached USB state fragment; MainActivity receives it through a lazy, so it is built on first
     * get.
     */
    private Provider<USBStateFragment> uSBStateFragmentProvider;

    /**
     * Unscoped presenter factories in this component are kept only to build the cached providers
     * beside them.
     */
    private UpAppPresenter_Factory upAppPresenterProvider;

    private Provider<UpAppContract.Presenter> upAppPresenterProvider2;

    private UsbUpdatePresenter_Factory usbUpdatePresenterProvider;

    private Provider<UsbUpdateContract.Presenter> usbUpdatePresenterProvider2;

    /**
     * Cached left-menu fragment built from the two cached update presenters.
     */
    private Provider<LeftMenuFragment> leftMenuFragmentProvider;

    private AccountPresenter_Factory accountPresenterProvider;

    private Provider<AccountContract.Presenter> accountPresenterProvider2;

    private TuLingPresenter_Factory tuLingPresenterProvider;

    private Provider<TuLingContract.Presenter> tulingPresenterProvider;

    /**
     * Cached main fragment built from the user holder and the cached account and TuLing
     * presenters.
     */
    private Provider<MainFragment> mainFragmentProvider;

    /**
     * Only MainActivitySubcomponentBuilder calls this, after it has checked the seed.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fills the eight fragment builder providers first, since they depend on nothing. It then
     * resolves the cycle between the bottom menu map and its five fragments, and builds the
     * remaining fragments and presenters last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.uSBStateFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_UsbFragment.USBStateFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_UsbFragment.USBStateFragmentSubcomponent.Builder get() {
              return new USBStateFragmentSubcomponentBuilder();
            }
          };
      this.mainFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };
      this.leftMenuFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent.Builder get() {
              return new LeftMenuFragmentSubcomponentBuilder();
            }
          };
      this.panelFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_PanelFragment.PanelFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_PanelFragment.PanelFragmentSubcomponent.Builder get() {
              return new PanelFragmentSubcomponentBuilder();
            }
          };
      this.bottomGameFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent.Builder
                get() {
              return new BottomGameFragmentSubcomponentBuilder();
            }
          };
      this.bottomFaceFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent.Builder
                get() {
              return new BottomFaceFragmentSubcomponentBuilder();
            }
          };
      this.bottomRevFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent.Builder
                get() {
              return new BottomRevFragmentSubcomponentBuilder();
            }
          };
      this.bottomBeautifySoundFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent
                  .Builder>() {
            @Override
            public MainActivityModule_BottomBeautifySoundFragment
                    .BottomBeautifySoundFragmentSubcomponent.Builder
                get() {
              return new BottomBeautifySoundFragmentSubcomponentBuilder();
            }
          };
      // The bottom menu map and the bottom fragments depend on each other, so a delegate
      // stands in for the map until it is built.
      this.bottom_menuProvider = new DelegateFactory<>();
      // Receives the delegate, not the map. DelegateFactory throws IllegalStateException if get is
      // called before its target is set, so none of these fragment providers may be used before
      // the swap below.
      this.panelFragmentProvider =
          DoubleCheck.provider(
              PanelFragment_Factory.create(
                  bottom_menuProvider,
                  UsbModule_UsbOperateFactory.create(),
                  UsbModule_UsbHolderFactory.create(),
                  faceOperateProvider,
                  faceHolderProvider,
                  gameOperateProvider,
                  gameHolderProvider));
      // The USB holder and operation come from new unscoped UsbModule factories; this component
      // does not cache them.
      this.bottomGameFragmentProvider =
          DoubleCheck.provider(
              BottomGameFragment_Factory.create(
                  bottom_menuProvider,
                  UsbModule_UsbHolderFactory.create(),
                  UsbModule_UsbOperateFactory.create(),
                  gameHolderProvider,
                  gamePresenterProvider2));
      this.bottomFaceFragmentProvider =
          DoubleCheck.provider(
              BottomFaceFragment_Factory.create(
                  bottom_menuProvider,
                  UsbModule_UsbHolderFactory.create(),
                  UsbModule_UsbOperateFactory.create(),
                  faceHolderProvider,
                  facePresenterProvider2));
      // Also reads the root rev holder, the only bottom fragment that does.
      this.bottomRevFragmentProvider =
          DoubleCheck.provider(
              BottomRevFragment_Factory.create(
                  bottom_menuProvider,
                  UsbModule_UsbHolderFactory.create(),
                  revHolderProvider,
                  UsbModule_UsbOperateFactory.create()));
      // Needs only the menu map and the USB objects.
      this.bottomBeautifySoundFragmentProvider =
          DoubleCheck.provider(
              BottomBeautifySoundFragment_Factory.create(
                  bottom_menuProvider,
                  UsbModule_UsbHolderFactory.create(),
                  UsbModule_UsbOperateFactory.create()));
      // Keeps a typed handle on the delegate before the field is overwritten, because the fragment
      // factories above still point at it.
      DelegateFactory<Map<Class, BaseBottomFragment>> bottom_menuProviderDelegate =
          (DelegateFactory<Map<Class, BaseBottomFragment>>) bottom_menuProvider;
      // The real map is built from the five cached fragment providers and cached per component.
      this.bottom_menuProvider =
          DoubleCheck.provider(
              MainActivityModule_Bottom_menuFactory.create(
                  panelFragmentProvider,
                  bottomGameFragmentProvider,
                  bottomFaceFragmentProvider,
                  bottomRevFragmentProvider,
                  bottomBeautifySoundFragmentProvider));
      // Closes the cycle: from here on the delegate forwards get to the cached map. Holders of
      // either provider therefore reach one map per MainActivity component.
      bottom_menuProviderDelegate.setDelegatedProvider(bottom_menuProvider);
      // Created after the swap, so it receives the cached map provider directly, not the delegate.
      this.uSBStateFragmentProvider =
          DoubleCheck.provider(
              USBStateFragment_Factory.create(
                  usbPresenterProvider, UsbModule_UsbOperateFactory.create(), bottom_menuProvider));
      // Both update presenters are built from the root JT API and cached here, and both feed the
      // left-menu fragment.
      this.upAppPresenterProvider =
          UpAppPresenter_Factory.create(DaggerAppComponent.this.provideJTServerApiProvider);
      this.upAppPresenterProvider2 = DoubleCheck.provider((Provider) upAppPresenterProvider);
      this.usbUpdatePresenterProvider =
          UsbUpdatePresenter_Factory.create(DaggerAppComponent.this.provideJTServerApiProvider);
      this.usbUpdatePresenterProvider2 = DoubleCheck.provider((Provider) usbUpdatePresenterProvider);
      // Both presenters are cached, so this fragment and one injected through its nested component
      // share them.
      this.leftMenuFragmentProvider =
          DoubleCheck.provider(
              LeftMenuFragment_Factory.create(upAppPresenterProvider2, usbUpdatePresenterProvider2));
      // Reads the root JT API, DAO and user holder. Its cached instance goes to
      // mainFragmentProvider and to MainFragment member injection alike.
      this.accountPresenterProvider =
          AccountPresenter_Factory.create(
              DaggerAppComponent.this.provideJTServerApiProvider,
              DaggerAppComponent.this.userDaoProvider,
              DaggerAppComponent.this.userHolderProvider);
      this.accountPresenterProvider2 = DoubleCheck.provider((Provider) accountPresenterProvider);
      // Combines the shared user holder with the TuLing API, the only reader of that API.
      this.tuLingPresenterProvider =
          TuLingPresenter_Factory.create(
              DaggerAppComponent.this.userHolderProvider,
              DaggerAppComponent.this.provideTuLingApiProvider);
      this.tulingPresenterProvider = DoubleCheck.provider((Provider) tuLingPresenterProvider);
      // Receives the cached account and TuLing presenters, the same instances later set on any
      // MainFragment injected through its nested component.
      this.mainFragmentProvider =
          DoubleCheck.provider(
              MainFragment_Factory.create(
                  DaggerAppComponent.this.userHolderProvider,
                  accountPresenterProvider2,
                  tulingPresenterProvider));
    }

    /**
     * Maps eight support-fragment classes, each to a provider of a fresh nested builder. Only
     * requests that reach MainActivity's injector find these entries.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<
              Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(8)
          .put(USBStateFragment.class, (Provider) uSBStateFragmentSubcomponentBuilderProvider)
          .put(MainFragment.class, mainFragmentSubcomponentBuilderProvider)
          .put(LeftMenuFragment.class, leftMenuFragmentSubcomponentBuilderProvider)
          .put(PanelFragment.class, panelFragmentSubcomponentBuilderProvider)
          .put(BottomGameFragment.class, bottomGameFragmentSubcomponentBuilderProvider)
          .put(BottomFaceFragment.class, bottomFaceFragmentSubcomponentBuilderProvider)
          .put(BottomRevFragment.class, bottomRevFragmentSubcomponentBuilderProvider)
          .put(
              BottomBeautifySoundFragment.class,
              bottomBeautifySoundFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatching injector on every call; MainActivity keeps the one built during
     * its own injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets the support-fragment injector to this component's map and the framework one to the
     * root's empty map. It then gives MainActivity lazies rather than instances, so no fragment,
     * holder or menu map is created until the activity first calls get.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The lazy wraps an already cached provider, so its get returns the root's single
      // UserHolder.
      MainActivity_MembersInjector.injectMUserHolder(
          instance, DoubleCheck.lazy(DaggerAppComponent.this.userHolderProvider));
      // Lazy over the cached provider, so the activity sees the same USBStateFragment as any other
      // reader in this component.
      MainActivity_MembersInjector.injectUsbFragment(
          instance, DoubleCheck.lazy(uSBStateFragmentProvider));
      MainActivity_MembersInjector.injectLeftMenuFragment(
          instance, DoubleCheck.lazy(leftMenuFragmentProvider));
      MainActivity_MembersInjector.injectMainFragment(
          instance, DoubleCheck.lazy(mainFragmentProvider));
      // Uses the cached map provider set during initialize, the same map the bottom fragments
      // reach through the delegate.
      MainActivity_MembersInjector.injectBottom_menu(
          instance, DoubleCheck.lazy(bottom_menuProvider));
      return instance;
    }

    /**
     * Seeded with the USB state fragment; each build returns a new nested component.
     */
    private final class USBStateFragmentSubcomponentBuilder
        extends MainActivityModule_UsbFragment.USBStateFragmentSubcomponent.Builder {
      private USBStateFragment seedInstance;

      @Override
      public MainActivityModule_UsbFragment.USBStateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              USBStateFragment.class.getCanonicalName() + " must be set");
        }
        return new USBStateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(USBStateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class USBStateFragmentSubcomponentImpl
        implements MainActivityModule_UsbFragment.USBStateFragmentSubcomponent {
      private USBStateFragmentSubcomponentImpl(USBStateFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(USBStateFragment instance) {
        injectUSBStateFragment(instance);
      }

      /**
       * Fetches the presenter eagerly from root. The operation is a lazy over a new unscoped
       * factory, so it is created at first get and kept only by that lazy.
       */
      private USBStateFragment injectUSBStateFragment(USBStateFragment instance) {
        USBStateFragment_MembersInjector.injectMUsbP(
            instance, DaggerAppComponent.this.usbPresenterProvider.get());
        USBStateFragment_MembersInjector.injectMUsbOperate(
            instance, DoubleCheck.lazy(UsbModule_UsbOperateFactory.create()));
        // Points at the enclosing component's cached map, so this fragment and MainActivity see
        // one map instance.
        USBStateFragment_MembersInjector.injectMBottomMenu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        return instance;
      }
    }

    private final class MainFragmentSubcomponentBuilder
        extends MainActivityModule_MainFragment.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public MainActivityModule_MainFragment.MainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements MainActivityModule_MainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainFragment instance) {
        injectMainFragment(instance);
      }

      /**
       * The presenters come from this component's cache, so a MainFragment built by
       * mainFragmentProvider and one injected here get the same objects.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMUserHolder(
            instance, DoubleCheck.lazy(DaggerAppComponent.this.userHolderProvider));
        MainFragment_MembersInjector.injectMAccountP(
            instance, MainActivitySubcomponentImpl.this.accountPresenterProvider2.get());
        MainFragment_MembersInjector.injectMTuLingP(
            instance, MainActivitySubcomponentImpl.this.tulingPresenterProvider.get());
        return instance;
      }
    }

    private final class LeftMenuFragmentSubcomponentBuilder
        extends MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent.Builder {
      private LeftMenuFragment seedInstance;

      @Override
      public MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LeftMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new LeftMenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LeftMenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LeftMenuFragmentSubcomponentImpl
        implements MainActivityModule_LeftMenuFragment.LeftMenuFragmentSubcomponent {
      private LeftMenuFragmentSubcomponentImpl(LeftMenuFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LeftMenuFragment instance) {
        injectLeftMenuFragment(instance);
      }

      /**
       * Eager gets: both update presenters are created, if not yet, at the moment the left-menu
       * fragment is injected.
       */
      private LeftMenuFragment injectLeftMenuFragment(LeftMenuFragment instance) {
        LeftMenuFragment_MembersInjector.injectMUpAppP(
            instance, MainActivitySubcomponentImpl.this.upAppPresenterProvider2.get());
        LeftMenuFragment_MembersInjector.injectMUsbUpDateP(
            instance, MainActivitySubcomponentImpl.this.usbUpdatePresenterProvider2.get());
        return instance;
      }
    }

    private final class PanelFragmentSubcomponentBuilder
        extends MainActivityModule_PanelFragment.PanelFragmentSubcomponent.Builder {
      private PanelFragment seedInstance;

      @Override
      public MainActivityModule_PanelFragment.PanelFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PanelFragment.class.getCanonicalName() + " must be set");
        }
        return new PanelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PanelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PanelFragmentSubcomponentImpl
        implements MainActivityModule_PanelFragment.PanelFragmentSubcomponent {
      private PanelFragmentSubcomponentImpl(PanelFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PanelFragment instance) {
        injectPanelFragment(instance);
      }

      /**
       * Sets the base class's menu lazy first, then the panel's own fields. The USB objects come
       * straight from UsbModule's methods, while the face and game objects are the root's cached
       * instances.
       */
      private PanelFragment injectPanelFragment(PanelFragment instance) {
        // All five bottom fragments get a lazy over the same per-activity map, so injection never
        // builds the map; the fragment's first get does.
        BaseBottomFragment_MembersInjector.injectBottom_menu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        PanelFragment_MembersInjector.injectMUsbOperate(
            instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
        PanelFragment_MembersInjector.injectMUsbHolder(
            instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
        PanelFragment_MembersInjector.injectMFaceOperate(
            instance, DaggerAppComponent.this.faceOperateProvider.get());
        PanelFragment_MembersInjector.injectMFaceHolder(
            instance, DaggerAppComponent.this.faceHolderProvider.get());
        PanelFragment_MembersInjector.injectMGameOperate(
            instance, DaggerAppComponent.this.gameOperateProvider.get());
        PanelFragment_MembersInjector.injectMGameHolder(
            instance, DaggerAppComponent.this.gameHolderProvider.get());
        return instance;
      }
    }

    private final class BottomGameFragmentSubcomponentBuilder
        extends MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent.Builder {
      private BottomGameFragment seedInstance;

      @Override
      public MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BottomGameFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomGameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BottomGameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomGameFragmentSubcomponentImpl
        implements MainActivityModule_BottomFilterFragment.BottomGameFragmentSubcomponent {
      private BottomGameFragmentSubcomponentImpl(BottomGameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BottomGameFragment instance) {
        injectBottomGameFragment(instance);
      }

      /**
       * Same order as the panel: base menu lazy, USB objects from UsbModule, then the root game
       * holder and presenter.
       */
      private BottomGameFragment injectBottomGameFragment(BottomGameFragment instance) {
        BaseBottomFragment_MembersInjector.injectBottom_menu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        BottomGameFragment_MembersInjector.injectMUsbHolder(
            instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
        BottomGameFragment_MembersInjector.injectMUsbOperate(
            instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
        BottomGameFragment_MembersInjector.injectMGameHolder(
            instance, DaggerAppComponent.this.gameHolderProvider.get());
        // The root-level game presenter, shared with AllGameActivity and MyGameActivity.
        BottomGameFragment_MembersInjector.injectMFilterP(
            instance, DaggerAppComponent.this.gamePresenterProvider2.get());
        return instance;
      }
    }

    private final class BottomFaceFragmentSubcomponentBuilder
        extends MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent.Builder {
      private BottomFaceFragment seedInstance;

      @Override
      public MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BottomFaceFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomFaceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BottomFaceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomFaceFragmentSubcomponentImpl
        implements MainActivityModule_BottomFaceFragment.BottomFaceFragmentSubcomponent {
      private BottomFaceFragmentSubcomponentImpl(BottomFaceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BottomFaceFragment instance) {
        injectBottomFaceFragment(instance);
      }

      /**
       * Mirrors the game fragment, using the root face holder and face presenter instead.
       */
      private BottomFaceFragment injectBottomFaceFragment(BottomFaceFragment instance) {
        BaseBottomFragment_MembersInjector.injectBottom_menu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        BottomFaceFragment_MembersInjector.injectMUsbHolder(
            instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
        BottomFaceFragment_MembersInjector.injectMUsbOperate(
            instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
        BottomFaceFragment_MembersInjector.injectMFaceHolder(
            instance, DaggerAppComponent.this.faceHolderProvider.get());
        BottomFaceFragment_MembersInjector.injectMFaceP(
            instance, DaggerAppComponent.this.facePresenterProvider2.get());
        return instance;
      }
    }

    private final class BottomRevFragmentSubcomponentBuilder
        extends MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent.Builder {
      private BottomRevFragment seedInstance;

      @Override
      public MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BottomRevFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomRevFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BottomRevFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomRevFragmentSubcomponentImpl
        implements MainActivityModule_BottomRevFragment.BottomRevFragmentSubcomponent {
      private BottomRevFragmentSubcomponentImpl(BottomRevFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BottomRevFragment instance) {
        injectBottomRevFragment(instance);
      }

      /**
       * Only the rev holder comes from root; the USB objects come straight from UsbModule.
       */
      private BottomRevFragment injectBottomRevFragment(BottomRevFragment instance) {
        BaseBottomFragment_MembersInjector.injectBottom_menu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        BottomRevFragment_MembersInjector.injectMUsbHolder(
            instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
        BottomRevFragment_MembersInjector.injectMRevHolder(
            instance, DaggerAppComponent.this.revHolderProvider.get());
        BottomRevFragment_MembersInjector.injectMUsbOperate(
            instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
        return instance;
      }
    }

    private final class BottomBeautifySoundFragmentSubcomponentBuilder
        extends MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent
            .Builder {
      private BottomBeautifySoundFragment seedInstance;

      @Override
      public MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BottomBeautifySoundFragment.class.getCanonicalName() + " must be set");
        }
        return new BottomBeautifySoundFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BottomBeautifySoundFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BottomBeautifySoundFragmentSubcomponentImpl
        implements MainActivityModule_BottomBeautifySoundFragment.BottomBeautifySoundFragmentSubcomponent {
      private BottomBeautifySoundFragmentSubcomponentImpl(
          BottomBeautifySoundFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BottomBeautifySoundFragment instance) {
        injectBottomBeautifySoundFragment(instance);
      }

      /**
       * The lightest bottom fragment: besides the menu lazy it receives only the USB holder and
       * operation.
       */
      private BottomBeautifySoundFragment injectBottomBeautifySoundFragment(
          BottomBeautifySoundFragment instance) {
        BaseBottomFragment_MembersInjector.injectBottom_menu(
            instance, DoubleCheck.lazy(MainActivitySubcomponentImpl.this.bottom_menuProvider));
        BottomBeautifySoundFragment_MembersInjector.injectMUsbHolder(
            instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
        BottomBeautifySoundFragment_MembersInjector.injectMUsbOperate(
            instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
        return instance;
      }
    }
  }

  private final class USBTestActivitySubcomponentBuilder
      extends ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent.Builder {
    private USBTestActivity seedInstance;

    @Override
    public ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(USBTestActivity.class.getCanonicalName() + " must be set");
      }
      return new USBTestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(USBTestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class USBTestActivitySubcomponentImpl
      implements ActivityBindingModule_UsbTestActivity.USBTestActivitySubcomponent {
    private USBTestActivitySubcomponentImpl(USBTestActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(USBTestActivity instance) {
      injectUSBTestActivity(instance);
    }

    /**
     * Besides the empty fragment injectors, receives the USB holder and operation straight from
     * UsbModule, with no caching in this component.
     */
    private USBTestActivity injectUSBTestActivity(USBTestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      USBTestActivity_MembersInjector.injectMUsbHolder(
          instance, UsbModule_UsbHolderFactory.proxyUsbHolder());
      USBTestActivity_MembersInjector.injectMUsbOperate(
          instance, UsbModule_UsbOperateFactory.proxyUsbOperate());
      return instance;
    }
  }

  private final class UserProtocolActivitySubcomponentBuilder
      extends ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent.Builder {
    private UserProtocolActivity seedInstance;

    @Override
    public ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserProtocolActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProtocolActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserProtocolActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Owns a user-protocol presenter cached per component. Since each injection builds a new
   * component, each UserProtocolActivity injection gets a new presenter.
   */
  private final class UserProtocolActivitySubcomponentImpl
      implements ActivityBindingModule_UserProtocolActivity.UserProtocolActivitySubcomponent {
    private UserProtocolPresenter_Factory userProtocolPresenterProvider;

    private Provider<UserProtocolContract.Presenter> userProtocolPresenterProvider2;

    private UserProtocolActivitySubcomponentImpl(UserProtocolActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProtocolActivitySubcomponentBuilder builder) {
      // Built on the root JT API provider, so the presenter uses the shared Retrofit service.
      this.userProtocolPresenterProvider =
          UserProtocolPresenter_Factory.create(DaggerAppComponent.this.provideJTServerApiProvider);
      this.userProtocolPresenterProvider2 = DoubleCheck.provider((Provider) userProtocolPresenterProvider);
    }

    @Override
    public void inject(UserProtocolActivity instance) {
      injectUserProtocolActivity(instance);
    }

    /**
     * After the two empty fragment injectors, fetches the cached presenter, creating it on this
     * first get.
     */
    private UserProtocolActivity injectUserProtocolActivity(UserProtocolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      UserProtocolActivity_MembersInjector.injectMUserProtocolP(
          instance, userProtocolPresenterProvider2.get());
      return instance;
    }
  }

  private final class UserInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent.Builder {
    private UserInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the user-protocol component, it caches its presenter per injection, while the user holder
   * and JT API come from root.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements ActivityBindingModule_MyInfoActivity.UserInfoActivitySubcomponent {
    private UserInfoPresenter_Factory userInfoPresenterProvider;

    private Provider<UserInfoContract.Presenter> userinfoPresenterProvider;

    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserInfoActivitySubcomponentBuilder builder) {
      // The presenter reads the shared UserHolder, the same one MainActivity and MainFragment use.
      this.userInfoPresenterProvider =
          UserInfoPresenter_Factory.create(
              DaggerAppComponent.this.userHolderProvider,
              DaggerAppComponent.this.provideJTServerApiProvider);
      this.userinfoPresenterProvider = DoubleCheck.provider((Provider) userInfoPresenterProvider);
    }

    @Override
    public void inject(UserInfoActivity instance) {
      injectUserInfoActivity(instance);
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Fetched eagerly; it is the same UserHolder instance MainActivity receives through its
      // lazy.
      UserInfoActivity_MembersInjector.injectMUserHolder(
          instance, DaggerAppComponent.this.userHolderProvider.get());
      UserInfoActivity_MembersInjector.injectMUserInfoP(instance, userinfoPresenterProvider.get());
      return instance;
    }
  }

  private final class AllGameActivitySubcomponentBuilder
      extends ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent.Builder {
    private AllGameActivity seedInstance;

    @Override
    public ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllGameActivity.class.getCanonicalName() + " must be set");
      }
      return new AllGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the root's cached game presenter and holder, identical to those in MyGameActivity and
   * BottomGameFragment.
   */
  private final class AllGameActivitySubcomponentImpl
      implements ActivityBindingModule_AllFilterActivity.AllGameActivitySubcomponent {
    private AllGameActivitySubcomponentImpl(AllGameActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AllGameActivity instance) {
      injectAllGameActivity(instance);
    }

    private AllGameActivity injectAllGameActivity(AllGameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AllGameActivity_MembersInjector.injectMFilterP(
          instance, DaggerAppComponent.this.gamePresenterProvider2.get());
      AllGameActivity_MembersInjector.injectMGameHolder(
          instance, DaggerAppComponent.this.gameHolderProvider.get());
      return instance;
    }
  }

  private final class MyGameActivitySubcomponentBuilder
      extends ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent.Builder {
    private MyGameActivity seedInstance;

    @Override
    public ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyGameActivity.class.getCanonicalName() + " must be set");
      }
      return new MyGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same fields and sources as AllGameActivity, so both game screens share one presenter and
   * holder.
   */
  private final class MyGameActivitySubcomponentImpl
      implements ActivityBindingModule_MyFilterActivity.MyGameActivitySubcomponent {
    private MyGameActivitySubcomponentImpl(MyGameActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyGameActivity instance) {
      injectMyGameActivity(instance);
    }

    private MyGameActivity injectMyGameActivity(MyGameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MyGameActivity_MembersInjector.injectMFilterP(
          instance, DaggerAppComponent.this.gamePresenterProvider2.get());
      MyGameActivity_MembersInjector.injectMGameHolder(
          instance, DaggerAppComponent.this.gameHolderProvider.get());
      return instance;
    }
  }

  private final class AllFaceActivitySubcomponentBuilder
      extends ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent.Builder {
    private AllFaceActivity seedInstance;

    @Override
    public ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllFaceActivity.class.getCanonicalName() + " must be set");
      }
      return new AllFaceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllFaceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the root face presenter and holder, shared with MyFaceActivity and
   * BottomFaceFragment.
   */
  private final class AllFaceActivitySubcomponentImpl
      implements ActivityBindingModule_AllFaceActivity.AllFaceActivitySubcomponent {
    private AllFaceActivitySubcomponentImpl(AllFaceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AllFaceActivity instance) {
      injectAllFaceActivity(instance);
    }

    private AllFaceActivity injectAllFaceActivity(AllFaceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AllFaceActivity_MembersInjector.injectMFaceP(
          instance, DaggerAppComponent.this.facePresenterProvider2.get());
      AllFaceActivity_MembersInjector.injectMFaceHolder(
          instance, DaggerAppComponent.this.faceHolderProvider.get());
      return instance;
    }
  }

  private final class MyFaceActivitySubcomponentBuilder
      extends ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent.Builder {
    private MyFaceActivity seedInstance;

    @Override
    public ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFaceActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFaceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFaceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same sources as AllFaceActivity; only the order of its two face fields differs.
   */
  private final class MyFaceActivitySubcomponentImpl
      implements ActivityBindingModule_MyFaceActivity.MyFaceActivitySubcomponent {
    private MyFaceActivitySubcomponentImpl(MyFaceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyFaceActivity instance) {
      injectMyFaceActivity(instance);
    }

    private MyFaceActivity injectMyFaceActivity(MyFaceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Both values come from root caches, so the order of these two calls does not change which
      // instances are set.
      MyFaceActivity_MembersInjector.injectMFaceHolder(
          instance, DaggerAppComponent.this.faceHolderProvider.get());
      MyFaceActivity_MembersInjector.injectMFaceP(
          instance, DaggerAppComponent.this.facePresenterProvider2.get());
      return instance;
    }
  }
}
