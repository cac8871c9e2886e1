/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method pairs an HTTP verb
 * and a relative path with request objects from app.request, and gets back a typed body from
 * app.response or app.data. The trailing Continuation parameter and Object return make every
 * method a Kotlin suspending call that Retrofit resumes with a Response wrapper, so a non-2xx
 * status arrives as a Response to inspect, not as a thrown exception. Paths have no leading slash,
 * so they resolve against the base URL of the Retrofit instance that creates this interface,
 * except for the one method that takes a full @Url.
 */
package app.api;

import app.request.AcceptOrderReq;
import app.request.BankAccountReq;
import app.request.ChangePasswordReq;
import app.request.CheckoutReq;
import app.request.DeliveryReq;
import app.request.EditProfileReq;
import app.request.LoginReq;
import app.request.NotificationReq;
import app.request.PartnerCoverageReq;
import app.request.ProductReq;
import app.request.RecipeReq;
import app.request.RegisterReq;
import app.request.SendOtpReq;
import app.request.TopUpReq;
import app.request.UpdateTotalReq;
import app.request.UploadProofReq;
import app.request.VerificationReq;
import app.request.WithdrawReq;

import app.response.AreaListResponse;
import app.response.ArticleListResponse;
import app.response.ArticleResponse;
import app.response.AutoCompleteResult;
import app.response.BalanceRequestResponse;
import app.response.BankListResponse;
import app.response.BankResponse;
import app.response.CategoryListResponse;
import app.response.CategoryResponse;
import app.response.DeliveryListResponse;
import app.response.DeliveryListResponseAlt;
import app.response.DeliveryResponse;
import app.response.DistanceResponse;
import app.response.EmptyResponse;
import app.response.HomeResponse;
import app.response.InformationListResponse;
import app.response.ObjectResponse;
import app.response.OrderListResponse;
import app.response.OrderListResponseAlt;
import app.response.OrderResponse;
import app.response.PartnerCoverageResponse;
import app.response.PriceListResponse;
import app.response.ProductListResponse;
import app.response.ProductResponse;
import app.response.ProductUnitListResponse;
import app.response.RecipeListResponse;
import app.response.RecipeResponse;
import app.response.ShoppingListResponse;
import app.response.StoreListResponse;
import app.response.StoreResponse;
import app.response.StoreServiceResponse;
import app.response.TopUpDataResponse;
import app.response.UserResponse;
import app.response.VoucherListResponse;
import app.response.WithdrawDataResponse;

import com.eltemex.app.data.Auth;
import com.eltemex.app.data.SampleMessage;
import com.eltemex.app.data.StoreService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface ApiService {
    /**
     * Order actions (accept, cancel, send, pickup_ready, receive, reject) share one shape: a
     * bodiless POST to api/v1/order/{order_id}/<action> answered with a SampleMessage, so
     * acceptOrder(42, c) posts to api/v1/order/42/accept.
     */
    @POST("api/v1/order/{order_id}/accept")
    Object acceptOrder(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/bank_account")
    Object addBankAccount(@Body BankAccountReq bankAccountReq, Continuation<? super Response<EmptyResponse>> continuation);

    @POST("api/v1/order/{order_id}/cancel")
    Object cancelOrder(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/forgot-password/change")
    Object changePassword(@Body ChangePasswordReq changePasswordReq, Continuation<? super Response<ObjectResponse>> continuation);

    @POST("api/v1/delivery")
    Object createDelivery(@Body DeliveryReq deliveryReq, Continuation<? super Response<DeliveryResponse>> continuation);

    /**
     * The service is nested under its store: createMitraService(7, s, c) posts s as the body to
     * api/v1/mitra/7/service and expects the same StoreServiceResponse type that getMitraServices
     * reads from that path.
     */
    @POST("api/v1/mitra/{store_id}/service")
    Object createMitraService(@Path("store_id") Integer storeId, @Body StoreService storeService, Continuation<? super Response<StoreServiceResponse>> continuation);

    @POST("api/v1/order")
    Object createOrder(@Body CheckoutReq checkoutReq, Continuation<? super Response<OrderResponse>> continuation);

    @POST("api/v1/product")
    Object createProduct(@Body ProductReq productReq, Continuation<? super Response<ProductResponse>> continuation);

    @POST("api/v1/mitra/{store_id}/recipe")
    Object createRecipe(@Path("store_id") Integer storeId, @Body RecipeReq recipeReq, Continuation<? super Response<RecipeResponse>> continuation);

    /**
     * Both balance requests, createTopup and requestWithdraw, answer with BalanceRequestResponse,
     * while the matching reads getTopups and getWithdraw return TopUpDataResponse and
     * WithdrawDataResponse.
     */
    @POST("api/v1/topup")
    Object createTopup(@Body TopUpReq topUpReq, Continuation<? super Response<BalanceRequestResponse>> continuation);

    /**
     * Both ids go in the path, and the deletion still expects a RecipeResponse body; updateRecipe
     * uses the same path with PUT.
     */
    @DELETE("api/v1/mitra/{store_id}/recipe/{id}")
    Object deleteRecipe(@Path("store_id") Integer storeId, @Path("id") Integer id, Continuation<? super Response<RecipeResponse>> continuation);

    /**
     * The three region lookups sit outside the api/v1 prefix and all return AreaListResponse:
     * getProvinces takes no argument, this one takes a province id and getDistricts takes a city
     * id.
     */
    @GET("wilayah/kota/{province_id}")
    Object getCities(@Path("province_id") Integer provinceId, Continuation<? super Response<AreaListResponse>> continuation);

    @GET("api/v1/artikel/{id}")
    Object getArticle(@Path("id") Integer id, Continuation<? super Response<ArticleResponse>> continuation);

    /**
     * A null offset sends api/v1/artikel with no offset parameter at all.
     */
    @GET("api/v1/artikel")
    Object getArticles(@Query("offset") Integer offset, Continuation<? super Response<ArticleListResponse>> continuation);

    @GET("wilayah/kecamatan/{city_id}")
    Object getDistricts(@Path("city_id") Integer cityId, Continuation<? super Response<AreaListResponse>> continuation);

    /**
     * Each Double is rendered with its toString, so a latitude of -6.2 is sent as latitude=-6.2,
     * and mitra_id is appended the same way.
     */
    @GET("api/v1/getDistance")
    Object getDistance(@Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("mitra_id") Integer mitraId, Continuation<? super Response<DistanceResponse>> continuation);

    @GET("api/v1/delivery")
    Object getDeliveries(Continuation<? super Response<DeliveryListResponse>> continuation);

    /**
     * Returns DeliveryListResponseAlt, a different type from the DeliveryListResponse of
     * getDeliveries, so callers of the two delivery lists handle different classes.
     */
    @GET("api/v1/mitra/{store_id}/delivery_method")
    Object getDeliveryMethods(@Path("store_id") Integer storeId, Continuation<? super Response<DeliveryListResponseAlt>> continuation);

    @GET("api/v1/mitra/cakupan")
    Object getCoverage(Continuation<? super Response<PartnerCoverageResponse>> continuation);

    @GET("api/v1/bank_account")
    Object getBankAccounts(Continuation<? super Response<BankResponse>> continuation);

    @GET("api/v1/user/my_voucher")
    Object getVouchers(Continuation<? super Response<VoucherListResponse>> continuation);

    @GET("api/v1/shopping_list")
    Object getShoppingList(Continuation<? super Response<ShoppingListResponse>> continuation);

    @GET("api/v1/category")
    Object getCategories(Continuation<? super Response<CategoryListResponse>> continuation);

    /**
     * store_id goes in the path and category_id in the query, so (3, 10) requests
     * api/v1/mitra/category/3?category_id=10, and a null categoryId leaves only the path.
     */
    @GET("api/v1/mitra/category/{store_id}")
    Object getMitraCategories(@Path("store_id") Integer storeId, @Query("category_id") Integer categoryId, Continuation<? super Response<CategoryResponse>> continuation);

    @GET("api/v1/mitra/{id}")
    Object getMitra(@Path("id") Integer id, Continuation<? super Response<StoreResponse>> continuation);

    /**
     * Coordinates are encoded as in getDistance, and type_service is added as a string query value
     * that is omitted when null.
     */
    @GET("api/v1/getNearestMitra")
    Object getNearestMitra(@Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("type_service") String typeService, Continuation<? super Response<StoreListResponse>> continuation);

    @GET("api/v1/order/{order_id}")
    Object getOrder(@Path("order_id") Integer orderId, Continuation<? super Response<OrderResponse>> continuation);

    /**
     * getOrders(null, c) requests api/v1/order with no filter; a status string is appended as
     * status=<value>.
     */
    @GET("api/v1/order")
    Object getOrders(@Query("status") String status, Continuation<? super Response<OrderListResponse>> continuation);

    @GET
    Object getPlaceAutocomplete(@Url String url, @Query("input") String input, @Query("key") String key, @Query("components") String components, Continuation<? super Response<AutoCompleteResult>> continuation);

    @GET("api/v1/payment_method")
    Object getPaymentMethods(Continuation<? super Response<BankListResponse>> continuation);

    /**
     * The global search sends its term as q, while searchMitraProducts limits results to one store
     * and sends text instead; both return ProductListResponse.
     */
    @GET("api/v1/product")
    Object searchProducts(@Query("q") String query, Continuation<? super Response<ProductListResponse>> continuation);

    @GET("api/v1/mitra/{store_id}/search")
    Object searchMitraProducts(@Path("store_id") Integer storeId, @Query("text") String text, Continuation<? super Response<ProductListResponse>> continuation);

    @GET("api/v1/mitra/{store_id}/service")
    Object getMitraServices(@Path("store_id") Integer storeId, Continuation<? super Response<StoreServiceResponse>> continuation);

    @GET("api/v1/mitra/{store_id}/recipe")
    Object getRecipes(@Path("store_id") Integer storeId, Continuation<? super Response<RecipeListResponse>> continuation);

    @GET("api/v1/home")
    Object getHome(Continuation<? super Response<HomeResponse>> continuation);

    @GET("api/v1/user/profile")
    Object getProfile(Continuation<? super Response<UserResponse>> continuation);

    @GET("wilayah/provinsi")
    Object getProvinces(Continuation<? super Response<AreaListResponse>> continuation);

    @GET("api/v1/unit")
    Object getUnits(Continuation<? super Response<ProductUnitListResponse>> continuation);

    @GET("api/v1/withdraw")
    Object getWithdraw(Continuation<? super Response<WithdrawDataResponse>> continuation);

    @GET("api/v1/topup")
    Object getTopups(Continuation<? super Response<TopUpDataResponse>> continuation);

    @GET("api/v1/repeat_order")
    Object getRepeatOrders(Continuation<? super Response<OrderListResponseAlt>> continuation);

    @GET("api/v1/information")
    Object getInformation(Continuation<? super Response<InformationListResponse>> continuation);

    /**
     * The caller builds the single MultipartBody.Part, including its field name and content. The
     * raw ResponseBody is left unparsed, so the caller must read it and close it.
     */
    @Multipart
    @POST("api/v1/mass_update")
    Object massUpdate(@Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike the other order actions, this one carries a body, the UploadProofReq.
     */
    @POST("api/v1/order/{order_id}/upload_proof")
    Object uploadProof(@Path("order_id") Integer orderId, @Body UploadProofReq uploadProofReq, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/order/{order_id}/send")
    Object sendOrder(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    /**
     * status_buka travels in the query string, not a body, so updateStoreStatus("v", c) posts to
     * api/v1/status_store?status_buka=v with an empty body.
     */
    @POST("api/v1/status_store")
    Object updateStoreStatus(@Query("status_buka") String statusBuka, Continuation<? super Response<EmptyResponse>> continuation);

    /**
     * The rating is sent in an AcceptOrderReq body, although acceptOrder itself sends no body.
     */
    @POST("api/v1/order/{order_id}/rate")
    Object rateOrder(@Path("order_id") Integer orderId, @Body AcceptOrderReq acceptOrderReq, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/order/{order_id}/reject")
    Object rejectOrder(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/withdraw")
    Object requestWithdraw(@Body WithdrawReq withdrawReq, Continuation<? super Response<BalanceRequestResponse>> continuation);

    @POST("api/v1/order/{order_id}/pickup_ready")
    Object markPickupReady(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    /**
     * The forgot-password calls live under api/forgot-password without the v1 segment: this one
     * sends a SendOtpReq, and changePassword sends a ChangePasswordReq to the change path.
     */
    @POST("api/forgot-password/request-otp")
    Object requestPasswordOtp(@Body SendOtpReq sendOtpReq, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/order/{order_id}/receive")
    Object receiveOrder(@Path("order_id") Integer orderId, Continuation<? super Response<SampleMessage>> continuation);

    /**
     * The code is URL-encoded as a single path segment, so a slash inside it is sent as %2F and
     * does not split the path.
     */
    @POST("api/v1/redeem_voucher/{code}/redeem")
    Object redeemVoucher(@Path("code") String code, Continuation<? super Response<SampleMessage>> continuation);

    @POST("api/v1/notification")
    Object sendNotification(@Body NotificationReq notificationReq, Continuation<? super Response<EmptyResponse>> continuation);

    /**
     * getCoverage and setCoverage share api/v1/mitra/cakupan and differ only in GET versus POST.
     */
    @POST("api/v1/mitra/cakupan")
    Object setCoverage(@Body PartnerCoverageReq partnerCoverageReq, Continuation<? super Response<EmptyResponse>> continuation);

    /**
     * createDelivery and updateDelivery send the same DeliveryReq to the same path; only POST
     * versus PUT tells them apart.
     */
    @PUT("api/v1/delivery")
    Object updateDelivery(@Body DeliveryReq deliveryReq, Continuation<? super Response<DeliveryResponse>> continuation);

    @PUT("api/v1/user/profile")
    Object updateProfile(@Body EditProfileReq editProfileReq, Continuation<? super Response<UserResponse>> continuation);

    @PUT("api/v1/mitra/{store_id}/recipe/{id}")
    Object updateRecipe(@Path("store_id") Integer storeId, @Path("id") Integer id, @Body RecipeReq recipeReq, Continuation<? super Response<RecipeResponse>> continuation);

    /**
     * Sent as a POST, not a PUT, and answered with a PriceListResponse rather than an echo of the
     * request.
     */
    @POST("api/v1/update_total")
    Object updateTotal(@Body UpdateTotalReq updateTotalReq, Continuation<? super Response<PriceListResponse>> continuation);

    /**
     * Uses the same path and ProductReq body as createProduct, with PUT instead of POST; no
     * product id appears in the path.
     */
    @PUT("api/v1/product")
    Object updateProduct(@Body ProductReq productReq, Continuation<? super Response<ProductResponse>> continuation);

    /**
     * Login posts to oauth/token, outside the api prefix, and is parsed into Auth from app.data
     * rather than an app.response type.
     */
    @POST("oauth/token")
    Object login(@Body LoginReq loginReq, Continuation<? super Response<Auth>> continuation);

    @POST("api/user/verify")
    Object verifyUser(@Body VerificationReq verificationReq, Continuation<? super Response<SampleMessage>> continuation);

    /**
     * register and verifyUser sit under api/ without the v1 segment.
     */
    @POST("api/register")
    Object register(@Body RegisterReq registerReq, Continuation<? super Response<ObjectResponse>> continuation);
}
