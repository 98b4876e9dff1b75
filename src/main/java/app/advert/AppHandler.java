/*
 * Bundles several unrelated behaviours in one class, chosen by the type value fixed at
 * construction. As a network callback (types 0 to 4 and any other value), it turns option, token,
 * notification and download-number responses into screens, stored preferences and error dialogs.
 * As a Glide ModelLoaderFactory, it picks a loader by type, and as an EmojiCompat loader, it
 * starts loading on one background thread. The remaining methods use the stored context for
 * package, instant-app, connectivity and component lookups. Most methods read the one shared
 * context field, which the no-argument constructor leaves null.
 */
package app.advert;

import calls.Response;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import M4.n_2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import O1.C_2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.Binder;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Log;

import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.db.AdvertDaoImpl;
import com.welrorex.selnefen.models.GetOptionsResponse.Auction;
import com.welrorex.selnefen.models.GetOptionsResponse.GetOptionsResponse;
import com.welrorex.selnefen.models.GetOptionsResponse.Materials;
import com.welrorex.selnefen.models.GetOptionsResponse.Services;
import com.welrorex.selnefen.models.OptionsAuctions;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;
import com.welrorex.selnefen.models.RegisterDeviceResponse.RegisterDeviceResponse;
import com.welrorex.selnefen.utils.ResourceUtil;

import h1.k_2;
import h1.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.ResponseBody;

import com.google.android.gms.common.internal.Preconditions;

import app.ui.DialogUtils;
import app.util.AppConstants;
import app.util.AppUtils;

public final class AppHandler implements calls.Callback, ModelLoaderFactory, androidx.emoji2.text.EmojiCompat.MetadataRepoLoader, c1.g_2 {
   // selects which of the merged callback and factory behaviours this instance runs
   public final int type;
   /**
    * Stays null after the no-argument constructor. The Service and single-Context constructors
    * store the application context instead of the object passed in, while the two-argument
    * constructor keeps the given context exactly as is.
    */
   public Context context;

   /**
    * Type 19 matches no case in either switch. With context null, build() throws
    * IllegalStateException, and getApplicationInfo, getPackageInfo, isCallerInstantApp and get()
    * throw NullPointerException.
    */
   public AppHandler() {
      this.type = 19;
   }

   /**
    * The only constructor that lets the caller choose the type. The context is kept as given, so
    * this is the object that startActivity and showError later receive.
    */
   public AppHandler(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   /**
    * Type 16. Both the service and its application context are checked, so a null one throws here
    * instead of at first use.
    */
   public AppHandler(Service service) {
      this.type = 16;
      Preconditions.checkNotNull(service);
      Context applicationContext = service.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.context = applicationContext;
   }

   /**
    * Type 17. Only the application context is kept, so a null argument throws NullPointerException
    * here.
    */
   public AppHandler(Context context) {
      this.type = 17;
      this.context = context.getApplicationContext();
   }

   @Override
   public void load(android.support.v4.media.session.a_2 loaderCallback) {
      androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new n_2(this, loaderCallback, executor, 2));
   }

   /**
    * Wires a component by hand. Each DoubleCheck.provider wraps a factory so that it creates its
    * value once and then returns that same instance, while the i1.e factory stored in q stays
    * unwrapped. The context InstanceFactory in o feeds every context-based factory, and r is
    * passed several times into the last provider, so those consumers share one instance.
    */
   public k_2 build() {
      Context context = this.context;
      // A null context, as left by the no-argument constructor, ends in IllegalStateException with
      // the message "android.content.Context must be set".
      if (context != null) {
         k_2 component = new k_2();
         component.n = DoubleCheck.provider(m_2.a);
         InstanceFactory contextInstance = new InstanceFactory(context);
         component.o = contextInstance;
         i1.e contextFactory = new i1.e(contextInstance, 0);
         component.p = DoubleCheck.provider(new U0.b_2(contextInstance, 16, contextFactory));
         // Order matters here. q must be assigned before it is read into outerFactory, and r must
         // be set before encoder and s are built, because both take it as an argument.
         component.q = new i1.e(component.o, 2);
         N3.a_2 innerProvider = DoubleCheck.provider(new i1.e(component.o, 1));
         i1.e outerFactory = component.q;
         N3.a_2 combinedProvider = DoubleCheck.provider(new U0.b_2(outerFactory, 19, innerProvider));
         component.r = combinedProvider;
         C_2 configuration = new C_2(18);
         InstanceFactory sharedContext = component.o;
         DeviceRegistrationCallback encoder = new DeviceRegistrationCallback(sharedContext, combinedProvider, configuration, 28);
         // Built last because it reads n, p and r, which must already hold their providers. The
         // same encoder is passed into all three inner objects.
         component.s = DoubleCheck.provider(new DeviceRegistrationCallback(new AdvertDaoImpl(component.n, component.p, encoder, component.r, component.r), new O2.c_2(sharedContext, component.p, component.r, encoder, component.n, component.r, component.r), new j3.r_2(component.n, component.r, encoder, component.r, 14), 24));
         return component;
      } else {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
   }

   /**
    * Throws NameNotFoundException when no package with that name is installed, following the
    * PackageManager contract. getPackageInfo below behaves the same way.
    */
   public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   @Override
   public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      switch(this.type) {
      case 8:
         return new N0.b_2(this.context, this);
      case 9:
         return new N0.b_2(this.context, this);
      case 10:
         return new N0.b_2(this.context, this);
      case 11:
         return new N0.m_2(this.context, 0);
      case 12:
         ModelLoader descriptorLoader = multiFactory.build(Integer.class, AssetFileDescriptor.class);
         return new N0.b_2(this.context, descriptorLoader);
      case 13:
         ModelLoader streamLoader = multiFactory.build(Integer.class, InputStream.class);
         return new N0.b_2(this.context, streamLoader);
      default:
         return this.type != 14 ? new N0.m_2(this.context, 2) : new N0.m_2(this.context, 1);
      }
   }

   public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * When the binder caller has this process's own uid, the answer comes from this context.
    * Otherwise, the calling uid is mapped to a package name and that package is asked instead. A
    * uid that maps to no name gives false.
    */
   public boolean isCallerInstantApp() {
      int callingUid = Binder.getCallingUid();
      int myUid = Process.myUid();
      Context context = this.context;
      if (callingUid == myUid) {
         return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context);
      } else {
         String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         return nameForUid != null ? context.getPackageManager().isInstantApp(nameForUid) : false;
      }
   }

   @Override
   public Object get() {
      return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
   }

   @Override
   public void onFailure(calls.Call call, Throwable error) {
      Context context = this.context;
      switch(this.type) {
      case 0:
         error.printStackTrace();
         DialogUtils.showError(context);
         // Defaults are the device ID plus the section label. The same two labels, Materials and
         // Services, are used on the success path of onResponse.
         OptionsTenders tendersMaterials = new OptionsTenders(AppConstants.getDeviceId(), "Materials");
         OptionsTenders tendersServices = new OptionsTenders(AppConstants.getDeviceId(), "Services");
         AdvertActions.launchTendersOptions(context, tendersMaterials, tendersServices);
         AdvertActions.enableTouch(context);
         break;
      case 1:
         error.printStackTrace();
         DialogUtils.showError(context);
         OptionsQualifications qualificationsMaterials = new OptionsQualifications(AppConstants.getDeviceId(), "Materials");
         OptionsQualifications qualificationsServices = new OptionsQualifications(AppConstants.getDeviceId(), "Services");
         AdvertActions.launchQualificationsOptions(context, qualificationsMaterials, qualificationsServices);
         AdvertActions.enableTouch(context);
         break;
      case 2:
         error.printStackTrace();
         DialogUtils.showError(context);
         // Auctions have a single options object. It opens AuctionsOptions directly under the
         // "options" extra, the same key the success path uses.
         OptionsAuctions auctionsOptions = new OptionsAuctions(AppConstants.getDeviceId());
         Intent auctionsIntent = new Intent(context, AuctionsOptions.class);
         auctionsIntent.putExtra("options", auctionsOptions);
         context.startActivity(auctionsIntent);
         AdvertActions.enableTouch(context);
         break;
      case 3:
         error.printStackTrace();
         DialogUtils.showError(context);
         AdvertActions.enableTouch(context);
         break;
      case 4:
         error.printStackTrace();
         DialogUtils.showError(context);
         AdvertActions.enableTouch(context);
         break;
      default:
         error.printStackTrace();
         DialogUtils.showError(context);
      }

   }

   @Override
   public void onResponse(calls.Call call, Response response) {
      Context context = this.context;
      switch(this.type) {
      case 0:
         // On failure, this falls back to device-ID defaults just as onFailure does, but it prints
         // no stack trace and logs no error body.
         if (response.rawResponse.isSuccessful() && response.body != null) {
            GetOptionsResponse options = (GetOptionsResponse)response.body;
            Log.d("loadOptions", options.toString());
            Materials materials = options.getResults().getMaterials();
            Services services = options.getResults().getServices();
            String materialsStartBidDate = materials.getStartBidDate();
            String materialsClosureDate = materials.getClosureDate();
            Integer materialsWorkLocationSort = materials.getWorkLocationSort();
            Integer materialsProductCategoriesSort = materials.getProductCategoriesSort();
            Integer materialsNameSort = materials.getNameSort();
            Integer materialsAdvertNumberSort = materials.getAdvertNumberSort();
            Integer materialsClosureDateSort = materials.getClosureDateSort();
            Integer materialsStartBidDateSort = materials.getStartBidDateSort();
            // Materials and Services are copied field by field. OptionsTenders takes the label and
            // the text filters before the dates and sort values, while OptionsQualifications below
            // takes the six sort values first, so the two argument orders must not be swapped.
            OptionsTenders materialsOptions = new OptionsTenders("Materials", materials.getWorkLocation(), materials.getProductCategories(), materials.getOrderer(), materials.getStatusSort(), materialsStartBidDate, materialsClosureDate, materialsWorkLocationSort, materialsProductCategoriesSort, materialsNameSort, materialsAdvertNumberSort, materialsClosureDateSort, materialsStartBidDateSort);
            String servicesStartBidDate = services.getStartBidDate();
            String servicesClosureDate = services.getClosureDate();
            Integer servicesWorkLocationSort = services.getWorkLocationSort();
            Integer servicesProductCategoriesSort = services.getProductCategoriesSort();
            Integer servicesNameSort = services.getNameSort();
            Integer servicesAdvertNumberSort = services.getAdvertNumberSort();
            Integer servicesClosureDateSort = services.getClosureDateSort();
            Integer servicesStartBidDateSort = services.getStartBidDateSort();
            OptionsTenders servicesOptions = new OptionsTenders("Services", services.getWorkLocation(), services.getProductCategories(), services.getOrderer(), services.getStatusSort(), servicesStartBidDate, servicesClosureDate, servicesWorkLocationSort, servicesProductCategoriesSort, servicesNameSort, servicesAdvertNumberSort, servicesClosureDateSort, servicesStartBidDateSort);
            Log.d("loadOptions", "optionsMaterials: " + materialsOptions.toDebugString());
            Log.d("loadOptions", "optionsServices: " + servicesOptions.toDebugString());
            AdvertActions.launchTendersOptions(context, materialsOptions, servicesOptions);
         } else {
            DialogUtils.showError(context);
            String materialsId = AppConstants.getDeviceId();
            OptionsTenders materialsDefaults = new OptionsTenders(materialsId, "Materials");
            String servicesId = AppConstants.getDeviceId();
            OptionsTenders servicesDefaults = new OptionsTenders(servicesId, "Services");
            AdvertActions.launchTendersOptions(context, materialsDefaults, servicesDefaults);
         }

         AdvertActions.enableTouch(context);
         break;
      case 1:
         if (response.rawResponse.isSuccessful() && response.body != null) {
            GetOptionsResponse options = (GetOptionsResponse)response.body;
            Log.d("loadOptions", options.toString());
            Materials materials = options.getResults().getMaterials();
            Services services = options.getResults().getServices();
            String materialsStartBidDate = materials.getStartBidDate();
            String materialsClosureDate = materials.getClosureDate();
            Integer materialsWorkLocationSort = materials.getWorkLocationSort();
            Integer materialsProductCategoriesSort = materials.getProductCategoriesSort();
            Integer materialsNameSort = materials.getNameSort();
            Integer materialsAdvertNumberSort = materials.getAdvertNumberSort();
            Integer materialsClosureDateSort = materials.getClosureDateSort();
            Integer materialsStartBidDateSort = materials.getStartBidDateSort();
            OptionsQualifications materialsOptions = new OptionsQualifications(materialsWorkLocationSort, materialsProductCategoriesSort, materialsNameSort, materialsAdvertNumberSort, materialsClosureDateSort, materialsStartBidDateSort, materialsStartBidDate, materialsClosureDate, materials.getWorkLocation(), materials.getProductCategories(), materials.getOrderer(), materials.getStatusSort());
            String servicesStartBidDate = services.getStartBidDate();
            String servicesClosureDate = services.getClosureDate();
            Integer servicesWorkLocationSort = services.getWorkLocationSort();
            Integer servicesProductCategoriesSort = services.getProductCategoriesSort();
            Integer servicesNameSort = services.getNameSort();
            Integer servicesAdvertNumberSort = services.getAdvertNumberSort();
            Integer servicesClosureDateSort = services.getClosureDateSort();
            Integer servicesStartBidDateSort = services.getStartBidDateSort();
            OptionsQualifications servicesOptions = new OptionsQualifications(servicesWorkLocationSort, servicesProductCategoriesSort, servicesNameSort, servicesAdvertNumberSort, servicesClosureDateSort, servicesStartBidDateSort, servicesStartBidDate, servicesClosureDate, services.getWorkLocation(), services.getProductCategories(), services.getOrderer(), services.getStatusSort());
            AdvertActions.launchQualificationsOptions(context, materialsOptions, servicesOptions);
         } else {
            DialogUtils.showError(context);
            String materialsId = AppConstants.getDeviceId();
            OptionsQualifications materialsDefaults = new OptionsQualifications(materialsId, "Materials");
            String servicesId = AppConstants.getDeviceId();
            OptionsQualifications servicesDefaults = new OptionsQualifications(servicesId, "Services");
            AdvertActions.launchQualificationsOptions(context, materialsDefaults, servicesDefaults);
         }

         AdvertActions.enableTouch(context);
         break;
      case 2:
         if (response.rawResponse.isSuccessful() && response.body != null) {
            GetOptionsResponse options = (GetOptionsResponse)response.body;
            Log.d("auctions", options.toString());
            // Only the auction part of the results is read here; the materials and services parts
            // are ignored.
            Auction auction = options.getResults().getAuction();
            OptionsAuctions auctionsOptions = new OptionsAuctions(auction.getStatusSort(), auction.getStartBidDate(), auction.getClosureDate(), auction.getNameSort(), auction.getAdvertNumberSort(), auction.getStartBidDateSort(), auction.getClosureDateSort());
            Intent intent = new Intent(context, AuctionsOptions.class);
            intent.putExtra("options", auctionsOptions);
            context.startActivity(intent);
         } else {
            DialogUtils.showError(context);
            String auctionsId = AppConstants.getDeviceId();
            OptionsAuctions auctionsDefaults = new OptionsAuctions(auctionsId);
            Intent intent = new Intent(context, AuctionsOptions.class);
            intent.putExtra("options", auctionsDefaults);
            context.startActivity(intent);
         }

         AdvertActions.enableTouch(context);
         break;
      case 3:
         // The status code is logged before the success check, so it appears for both outcomes.
         net.Response tokenResponse = response.rawResponse;
         Log.d("refreshToken", "Code: " + tokenResponse.code);
         if (tokenResponse.isSuccessful() && response.body != null) {
            RegisterDeviceResponse registration = (RegisterDeviceResponse)response.body;
            String token = registration.getToken();
            // The new token is stored both in the in-memory AppUtils.cachedToken and in default
            // shared preferences under "token". Those preferences come from ResourceUtil.instance,
            // not from this context. apply() updates the preferences in memory at once and writes
            // them to disk in the background.
            AppUtils.cachedToken = token;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
            editor.putString("token", token);
            editor.apply();
            Log.d("refreshToken", "App token refreshed");
            DialogUtils.openActivity(context, Tenders.class);
         } else {
            // An IOException while reading skips only the log line; the error dialog is still
            // shown.
            ResponseBody errorBody = response.errorBody;
            if (errorBody != null) {
               try {
                  Log.d("refreshToken", "Response error: ".concat(errorBody.string()));
               } catch (IOException ignored) {
                  // the error body could not be read, nothing more to log
               }
            }

            DialogUtils.showError(context);
         }

         AdvertActions.enableTouch(context);
         break;
      case 4:
         // Only response.rawResponse.isSuccessful() is checked, and the body is not read.
         if (response.rawResponse.isSuccessful()) {
            Log.d("notificationDebug", "notification settings changed succesfully");
         } else {
            ResponseBody errorBody = response.errorBody;
            if (errorBody != null) {
               try {
                  Log.d("notificationDebug", "Response error: ".concat(errorBody.string()));
               } catch (IOException ignored) {
                  // the error body could not be read, nothing more to log
               }
            }

            DialogUtils.showError(context);
         }

         AdvertActions.enableTouch(context);
         break;
      default:
         // Unlike types 0 to 4, this branch never re-enables touch. The response code is
         // logged only on failure.
         net.Response rawResponse = response.rawResponse;
         if (rawResponse.isSuccessful()) {
            Log.d("dnumDebug", "download number updated succesfully");
         } else {
            Log.d("dnumDebug", "response code: " + rawResponse.code);
            DialogUtils.showError(context);
         }
      }

   }
}
