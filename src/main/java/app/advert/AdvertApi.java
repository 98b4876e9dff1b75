package app.advert;

import calls.Body;
import calls.GET;
import calls.Header;
import calls.Headers;
import calls.PATCH;
import calls.POST;
import calls.Path;
import calls.Query;

import com.welrorex.selnefen.models.AdvertDetailsResponse.AdvertDetailsResponse;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;
import com.welrorex.selnefen.models.CyLtnFiltersResponse.CyLtnFiltersResponse;
import com.welrorex.selnefen.models.FaqResponse.FaqResponse;
import com.welrorex.selnefen.models.FiltersDataAdverts;
import com.welrorex.selnefen.models.GetOptionsResponse.GetOptionsResponse;
import com.welrorex.selnefen.models.Language;
import com.welrorex.selnefen.models.ListOfFiltersResponse.ListOfFiltersResponse;
import com.welrorex.selnefen.models.Notifications;
import com.welrorex.selnefen.models.OptionsBody;
import com.welrorex.selnefen.models.RegisterDeviceResponse.RegisterDeviceResponse;
import com.welrorex.selnefen.models.SyncAdvertsResponse.SyncAdvertsResponse;
import com.welrorex.selnefen.models.SyncListResponse.SyncListResponse;
import com.welrorex.selnefen.models.Token;

import java.util.HashMap;

import calls.Call;

/**
 * Backend API.
 */
public interface AdvertApi {

    // COMMON REQUESTS

    // register device
    @POST("register-device")
    Call<RegisterDeviceResponse> registerDevice(@Body HashMap<String, String> body);

    // refresh token
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("refresh-token")
    Call<RegisterDeviceResponse> refreshToken(@Body Token body);

    // get filter values by type
    @Headers({"Accept: application/json"})
    @GET("filters")
    Call<ListOfFiltersResponse> getFilters(@Header("Authorization") String token, @Query("filterType") String type);

    // update language
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PATCH("language")
    Call<Void> updateLanguage(@Header("Authorization") String token, @Body Language body);

    // advert search
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("advert")
    Call<AdvertListResponse> searchAdverts(@Header("Authorization") String token, @Query("advertType") String advertType, @Query("procurementType") String procurementType, @Body FiltersDataAdverts filter);

    // get advert details
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("advert/{advertId}")
    Call<AdvertDetailsResponse> getAdvertDetails(@Header("Authorization") String token, @Path("advertId") String advertId);

    // update advert
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PATCH("advert/{advertId}")
    Call<Void> updateAdvert(@Header("Authorization") String token, @Path("advertId") String advertId);

    // advert document
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("advert/{advertId}/document")
    Call<Void> getAdvertDocument(@Header("Authorization") String token, @Path("advertId") String advertId);

    // get advert subscription filter
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("filters/selection")
    Call<GetOptionsResponse> getFilterSelection(@Header("Authorization") String token, @Query("advertType") String advertType);

    // SYNC REQUESTS

    // get list of the filters to be synced
    @GET("sync/filters")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SyncListResponse> getSyncFilters(@Header("Authorization") String token);

    // save advert subscription filter
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("filters/selection")
    Call<Void> saveFilterSelection(@Header("Authorization") String token, @Query("advertType") String advertType, @Query("procurementType") String procurementType, @Body OptionsBody body);

    // update notification settings
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PATCH("notifications")
    Call<Void> updateNotifications(@Header("Authorization") String token, @Query("advertType") String advertType, @Query("procurementType") String procurementType, @Body Notifications body);

    // get adverts to be synced
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("sync/advert")
    Call<SyncAdvertsResponse> getSyncAdverts(@Header("Authorization") String token);

    // get faq
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("faq")
    Call<FaqResponse> getFaq(@Header("Authorization") String token);

    // multilingual requests
    // -----------------------------------------------------------------------------
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @GET("filters/multilingual")
    Call<CyLtnFiltersResponse> getMultilingualFilters(@Header("Authorization") String token);
}
