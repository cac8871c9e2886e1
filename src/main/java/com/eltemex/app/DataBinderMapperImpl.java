/*
 * Maps Android layout resource ids to data-binding objects for inflated views, and answers the
 * reverse lookups that the data-binding framework asks of a mapper. A static table first turns
 * each R.layout id into a dense internal number from 1 to 102. getDataBinder switches on that
 * number, checks that the root view's tag is the exact string expected for that layout, and builds
 * the binding class paired with it. A second table turns those tag strings back into R.layout ids,
 * and a third turns BR field ids into property names. Each table is filled once, when its class is
 * initialised, and this class only reads it after that.
 */
package com.eltemex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProceedButtonBinding;
import app.databinding.AreaTextBinding;
import app.databinding.OrderItemBinding;
import app.databinding.StoreItemBinding;
import app.databinding.ProductFormBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.ListStateBinding;
import app.databinding.ActionCardBinding;
import app.databinding.StoreHomeBinding;
import app.databinding.ItemAreaBinding;
import app.databinding.ItemPaymentMethodBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.RecipeFormBinding;
import app.databinding.EditFieldBinding;
import app.databinding.MainTabsBinding;
import app.databinding.ButtonItemBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ArticleItemBindingImpl;
import app.databinding.VoucherItemBindingImpl;
import app.databinding.ValueItemBindingImpl;
import app.databinding.CategoryScreenBinding;
import app.databinding.MainBinding;
import app.databinding.ContentListBinding;
import app.databinding.StateListBinding;
import app.databinding.BalanceRowBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.DescriptionBindingImpl;
import app.databinding.FormBinding;
import app.databinding.FragmentHomePartnerBinding;
import app.databinding.PersonalShopperHoursBinding;
import app.databinding.ListFlipperBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ItemProductListBinding;
import app.databinding.ItemVoucherBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductManageBinding;
import app.databinding.RecyclerBinding;
import app.databinding.EmptySearchListBinding;
import app.databinding.DeliveryItemBinding;
import app.databinding.ItemProductPartnerBinding;
import app.databinding.TextItemBinding;
import app.databinding.SendFormBinding;
import app.databinding.WelcomeBinding;
import app.databinding.ProfileBinding;
import app.databinding.ListBinding;
import app.databinding.PaymentUploadBinding;
import app.databinding.DeliveryOptionBinding;
import app.databinding.ItemProductRecipeBindingImpl;
import app.databinding.EmptySearchBinding;
import app.databinding.FlipperListBinding;
import app.databinding.LoginBinding;
import app.databinding.AccountEditBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.BankPaymentBinding;
import app.databinding.ItemDistrictBindingImpl;
import app.databinding.ItemProductSeeAllBindingImpl;
import app.databinding.MessageTextBinding;
import app.databinding.CheckoutNavBinding;
import app.databinding.MainNavBinding;
import app.databinding.RecipeListBinding;
import app.databinding.DialogPickVoucherBinding;
import app.databinding.OtpBinding;
import app.databinding.BannerBinding;
import app.databinding.ProductSuggestionBinding;
import app.databinding.ChatBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.FragmentMainPartnerBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ListScreenBinding;
import app.databinding.VersionScreenBinding;
import app.databinding.RecipeCardBinding;
import app.databinding.MessageBinding;
import app.databinding.FragmentCheckoutDeliveryBinding;
import app.databinding.StoreHoursBindingImpl;
import app.databinding.RatingBinding;
import app.databinding.VoucherDetailBinding;
import app.databinding.ChatItemBinding;
import app.databinding.ItemRepeatOrdersBindingImpl;
import app.databinding.PleaseWaitBinding;
import app.databinding.OrderPaymentBinding;
import app.databinding.ChatListBinding;
import app.databinding.DialogRecipeBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.WebViewBindingBase;
import app.databinding.PredictionItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.AreaSelectBinding;
import app.databinding.PagerBinding;
import app.databinding.DialogWithdrawBinding;
import app.databinding.ListWithStatusBinding;
import app.databinding.WalletScreenBinding;
import app.databinding.ItemOrderProductBinding;
import app.databinding.ShoppingListBinding;
import app.databinding.FragmentDeliveriesBindingImpl;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.FragmentAddDeliveryBindingImpl;
import app.databinding.CatalogListBinding;
import app.databinding.FileUploadBinding;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every method's result depends only on its arguments and the static
 * tables below, and separate instances behave the same. The runtime reaches it through the
 * overridden DataBinderMapper methods: getDataBinder builds bindings, getLayoutId and
 * convertBrIdToString do the reverse lookups, and collectDependencies adds one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 102, in alphabetical order of the layout resource names. Zero
   * is never assigned, because SparseIntArray.get returns 0 for a key it does not hold. A lookup
   * result of 0 therefore means the layout is not one this mapper handles, and getDataBinder tests
   * for exactly that.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGMESSAGE = 2;

  private static final int LAYOUT_DIALOGPICKAREA = 3;

  private static final int LAYOUT_DIALOGPICKDELIVERYMETHOD = 4;

  private static final int LAYOUT_DIALOGPICKDISTRICT = 5;

  private static final int LAYOUT_DIALOGPICKPAYMENTMETHOD = 6;

  private static final int LAYOUT_DIALOGPICKVALUE = 7;

  private static final int LAYOUT_DIALOGPICKVOUCHER = 8;

  private static final int LAYOUT_DIALOGPRODUCTDETAIL = 9;

  private static final int LAYOUT_DIALOGRATE = 10;

  private static final int LAYOUT_DIALOGRECIPE = 11;

  private static final int LAYOUT_DIALOGWITHDRAW = 12;

  /**
   * Fragment layouts take 13 through 64. getDataBinder splits its cases at 50 and 100, so this
   * range is served by two different switches: 13 to 50 in the first and 51 to 64 in the second.
   */
  private static final int LAYOUT_FRAGMENTADDDELIVERY = 13;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 14;

  private static final int LAYOUT_FRAGMENTADDRECIPE = 15;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 17;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTCHATROOM = 19;

  private static final int LAYOUT_FRAGMENTCHATTHREAD = 20;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 21;

  private static final int LAYOUT_FRAGMENTCHECKOUTCART = 22;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERY = 23;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 24;

  private static final int LAYOUT_FRAGMENTCOVERAGE = 25;

  private static final int LAYOUT_FRAGMENTDELIVERIES = 26;

  private static final int LAYOUT_FRAGMENTEMPTY = 27;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTHOMEPARTNER = 30;

  private static final int LAYOUT_FRAGMENTINFORMATION = 31;

  private static final int LAYOUT_FRAGMENTLANDING = 32;

  private static final int LAYOUT_FRAGMENTLOGIN = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTMAINPARTNER = 35;

  private static final int LAYOUT_FRAGMENTMASSUPDATE = 36;

  private static final int LAYOUT_FRAGMENTNEARESTSTORE = 37;

  private static final int LAYOUT_FRAGMENTONBOARDING = 38;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 39;

  private static final int LAYOUT_FRAGMENTORDERREPEAT = 40;

  private static final int LAYOUT_FRAGMENTORDERS = 41;

  private static final int LAYOUT_FRAGMENTORDERSLIST = 42;

  private static final int LAYOUT_FRAGMENTPERSONALSHOPPERSERVICE = 43;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 46;

  private static final int LAYOUT_FRAGMENTRECIPES = 47;

  private static final int LAYOUT_FRAGMENTREGISTER = 48;

  private static final int LAYOUT_FRAGMENTSERVICE = 49;

  /**
   * 50 is the highest value the first switch in getDataBinder handles. Any value from 51 up passes
   * through that switch without a match and is handled behind the localizedLayoutId > 50 guard.
   */
  private static final int LAYOUT_FRAGMENTSETLOCATION = 50;

  /**
   * 51 is the lowest value handled by the second switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 51;

  private static final int LAYOUT_FRAGMENTSPLASH = 52;

  private static final int LAYOUT_FRAGMENTSTORE = 53;

  private static final int LAYOUT_FRAGMENTSTORECATEGORIES = 54;

  private static final int LAYOUT_FRAGMENTSTORECATEGORY = 55;

  private static final int LAYOUT_FRAGMENTSTOREINFO = 56;

  private static final int LAYOUT_FRAGMENTSTORESEARCHPRODUCT = 57;

  private static final int LAYOUT_FRAGMENTTOPUPS = 58;

  private static final int LAYOUT_FRAGMENTUPLOADPAYMENT = 59;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 60;

  private static final int LAYOUT_FRAGMENTVOUCHER = 61;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAIL = 62;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 64;

  /**
   * Item layouts take 65 through 95, and all of them are handled by the second switch in
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMADDEDDISTRICT = 65;

  private static final int LAYOUT_ITEMAREA = 66;

  private static final int LAYOUT_ITEMARTICLE = 67;

  private static final int LAYOUT_ITEMBALANCEREQUEST = 68;

  private static final int LAYOUT_ITEMCATEGORY = 69;

  private static final int LAYOUT_ITEMDELIVERY = 70;

  private static final int LAYOUT_ITEMDELIVERYMETHOD = 71;

  private static final int LAYOUT_ITEMDISTRICT = 72;

  private static final int LAYOUT_ITEMIMAGE = 73;

  private static final int LAYOUT_ITEMINFO = 74;

  private static final int LAYOUT_ITEMLISTCHAT = 75;

  private static final int LAYOUT_ITEMLOCATION = 76;

  private static final int LAYOUT_ITEMORDERPRODUCT = 77;

  private static final int LAYOUT_ITEMORDERS = 78;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 79;

  private static final int LAYOUT_ITEMPICKVOUCHER = 80;

  private static final int LAYOUT_ITEMPRODUCT = 81;

  private static final int LAYOUT_ITEMPRODUCTLIST = 82;

  private static final int LAYOUT_ITEMPRODUCTPARTNER = 83;

  private static final int LAYOUT_ITEMPRODUCTRECIPE = 84;

  private static final int LAYOUT_ITEMPRODUCTSEEALL = 85;

  private static final int LAYOUT_ITEMPRODUCTSUGGESTION = 86;

  private static final int LAYOUT_ITEMRECIPE = 87;

  private static final int LAYOUT_ITEMREPEATORDERS = 88;

  private static final int LAYOUT_ITEMSAMPLE = 89;

  private static final int LAYOUT_ITEMSHOPPINGLIST = 90;

  private static final int LAYOUT_ITEMSTORE = 91;

  private static final int LAYOUT_ITEMTHREAD = 92;

  private static final int LAYOUT_ITEMVALUE = 93;

  private static final int LAYOUT_ITEMVERSION = 94;

  private static final int LAYOUT_ITEMVOUCHER = 95;

  /**
   * The layout_ group takes 96 through 102. That puts 96 to 100 in the second switch and 101 and
   * 102 in the third, which needs localizedLayoutId > 100.
   */
  private static final int LAYOUT_LAYOUTEMPTYRECIPES = 96;

  private static final int LAYOUT_LAYOUTEMPTYSEARCH = 97;

  private static final int LAYOUT_LAYOUTFAILED = 98;

  private static final int LAYOUT_LAYOUTICONBADGE = 99;

  /**
   * 100 is the highest value the second switch handles. Anything above it is matched only by the
   * third switch.
   */
  private static final int LAYOUT_LAYOUTNODATA = 100;

  /**
   * 101 passes both the > 50 and the > 100 guards. It finds no case in the second switch, so only
   * the third switch builds its binding.
   */
  private static final int LAYOUT_LAYOUTPROGRESS = 101;

  private static final int LAYOUT_LAYOUTTOOLBAR = 102;

  /**
   * Maps each R.layout id, as the key, to its internal number, as the value. The argument 102 is
   * only an initial capacity, equal to the number of puts below, so the array need not grow while
   * it is filled. The field is public and static, so one table is shared by every instance of this
   * class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Each put
    // pairs a resource id with the constant of the matching name. A layout left out of this block
    // gets 0 from get, and getDataBinder then returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_area, LAYOUT_DIALOGPICKAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_delivery_method, LAYOUT_DIALOGPICKDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_district, LAYOUT_DIALOGPICKDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_payment_method, LAYOUT_DIALOGPICKPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_value, LAYOUT_DIALOGPICKVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_voucher, LAYOUT_DIALOGPICKVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_detail, LAYOUT_DIALOGPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe, LAYOUT_DIALOGRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    // The puts follow the same alphabetical order as the constants. Order has no effect on
    // lookups, though, because SparseIntArray keeps its keys sorted and finds them by binary
    // search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_delivery, LAYOUT_FRAGMENTADDDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_recipe, LAYOUT_FRAGMENTADDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_thread, LAYOUT_FRAGMENTCHATTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_cart, LAYOUT_FRAGMENTCHECKOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_delivery, LAYOUT_FRAGMENTCHECKOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coverage, LAYOUT_FRAGMENTCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliveries, LAYOUT_FRAGMENTDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_partner, LAYOUT_FRAGMENTHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_partner, LAYOUT_FRAGMENTMAINPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_update, LAYOUT_FRAGMENTMASSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearest_store, LAYOUT_FRAGMENTNEARESTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_repeat, LAYOUT_FRAGMENTORDERREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_list, LAYOUT_FRAGMENTORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopper_service, LAYOUT_FRAGMENTPERSONALSHOPPERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_location, LAYOUT_FRAGMENTSETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    // The resource ids come from R, and their numeric values have nothing to do with the internal
    // numbers. Only the pairing made by each put links a resource id to a switch case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_categories, LAYOUT_FRAGMENTSTORECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_category, LAYOUT_FRAGMENTSTORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_info, LAYOUT_FRAGMENTSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_search_product, LAYOUT_FRAGMENTSTORESEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_ups, LAYOUT_FRAGMENTTOPUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_payment, LAYOUT_FRAGMENTUPLOADPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_detail, LAYOUT_FRAGMENTVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    // From here on the values are 65 and above, so every layout registered below is built by the
    // second or third switch in getDataBinder, never by the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_district, LAYOUT_ITEMADDEDDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_request, LAYOUT_ITEMBALANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_method, LAYOUT_ITEMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_district, LAYOUT_ITEMDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_chat, LAYOUT_ITEMLISTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders, LAYOUT_ITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_voucher, LAYOUT_ITEMPICKVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_partner, LAYOUT_ITEMPRODUCTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recipe, LAYOUT_ITEMPRODUCTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_see_all, LAYOUT_ITEMPRODUCTSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_suggestion, LAYOUT_ITEMPRODUCTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repeat_orders, LAYOUT_ITEMREPEATORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list, LAYOUT_ITEMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thread, LAYOUT_ITEMTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value, LAYOUT_ITEMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_version, LAYOUT_ITEMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_recipes, LAYOUT_LAYOUTEMPTYRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search, LAYOUT_LAYOUTEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_failed, LAYOUT_LAYOUTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_badge, LAYOUT_LAYOUTICONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    // This is the last of the 102 entries. The constants above, this table and InnerLayoutIdLookup
    // below all list the same 102 layouts. A layout present in one but not the others is either
    // unknown to getDataBinder or unknown to getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. It turns layoutId into the internal number
   * and returns null if the layout is unmapped. It throws if the root view has no tag, or a tag
   * other than the one expected for that layout. Otherwise it constructs the paired binding from
   * component and view, and never inspects component itself. Example: R.layout.item_district maps
   * to 72. The first switch has no case 72, and 72 > 50 enters the second switch. The tag must
   * equal layout/item_district_0, and the result is an ItemDistrictBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an id that is not in the table. That 0
    // fails the test on the next line, and the method falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be a mapped one. Views of unmapped
      // layouts may therefore carry any tag, or none, without causing an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view of a mapped layout must carry a tag. Without one, the call fails here with a
        // RuntimeException before any binding class is chosen or constructed.
        throw new RuntimeException("view must have a tag");
      }
      // Covers internal numbers 1 to 50. Every case here either returns or throws. There is no
      // default, so a number above 50 leaves this switch without effect and reaches the guarded
      // switches below.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          // The tag must equal layout/dialog_confirm_0 exactly, including case. equals is called
          // on the string literal, so a tag that is not a String gives false here instead of
          // throwing, and the call then ends at the IllegalArgumentException below.
          if ("layout/dialog_confirm_0".equals(tag)) {
            // Each case fixes the binding class for its layout. The layout name and the binding
            // class name share no naming pattern, so the case body is the only place that shows
            // which class a given layout produces.
            return new ActionCardBinding(component, view);
          }
          // A view that has a tag, but not the expected text, ends the call here. The message
          // includes the received tag so it can be compared with the expected string. No binding
          // is created for it, and null is not returned.
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            // dialog_message produces a ButtonItemBindingImpl. Classes ending in Impl and classes
            // without that suffix are both constructed directly with the same two arguments.
            return new ButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKAREA: {
          if ("layout/dialog_pick_area_0".equals(tag)) {
            return new CatalogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_area is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKDELIVERYMETHOD: {
          if ("layout/dialog_pick_delivery_method_0".equals(tag)) {
            return new ListFlipperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_delivery_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKDISTRICT: {
          if ("layout/dialog_pick_district_0".equals(tag)) {
            // dialog_pick_district produces RecyclerBinding, while fragment_store_categories in
            // the second switch produces RecyclerBindingImpl. These are two separately imported
            // classes, so the two layouts get different binding types.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_district is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKPAYMENTMETHOD: {
          if ("layout/dialog_pick_payment_method_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKVALUE: {
          if ("layout/dialog_pick_value_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKVOUCHER: {
          if ("layout/dialog_pick_voucher_0".equals(tag)) {
            return new DialogPickVoucherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTDETAIL: {
          if ("layout/dialog_product_detail_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new RatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECIPE: {
          if ("layout/dialog_recipe_0".equals(tag)) {
            return new DialogRecipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAW: {
          if ("layout/dialog_withdraw_0".equals(tag)) {
            return new DialogWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDELIVERY: {
          if ("layout/fragment_add_delivery_0".equals(tag)) {
            return new FragmentAddDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRODUCT: {
          if ("layout/fragment_add_product_0".equals(tag)) {
            return new ProductFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRECIPE: {
          if ("layout/fragment_add_recipe_0".equals(tag)) {
            return new RecipeFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new CategoryScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNT: {
          if ("layout/fragment_bank_account_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATROOM: {
          if ("layout/fragment_chat_room_0".equals(tag)) {
            return new SendFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTHREAD: {
          if ("layout/fragment_chat_thread_0".equals(tag)) {
            return new FlipperListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTCART: {
          if ("layout/fragment_checkout_cart_0".equals(tag)) {
            // fragment_checkout_cart produces OrderDetailBinding, while fragment_order_detail
            // further down produces OrderDetailBindingImpl. Swapping the two constructor calls
            // would change the type each layout's caller receives.
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTDELIVERY: {
          if ("layout/fragment_checkout_delivery_0".equals(tag)) {
            return new FragmentCheckoutDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
          if ("layout/fragment_checkout_payment_0".equals(tag)) {
            return new OrderPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERAGE: {
          if ("layout/fragment_coverage_0".equals(tag)) {
            return new AreaSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coverage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERIES: {
          if ("layout/fragment_deliveries_0".equals(tag)) {
            return new FragmentDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliveries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            // fragment_empty still needs its exact tag. Being a plain layout does not exempt it
            // from the null-tag and tag-text checks above.
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new EditFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARTNER: {
          if ("layout/fragment_home_partner_0".equals(tag)) {
            return new FragmentHomePartnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPARTNER: {
          if ("layout/fragment_main_partner_0".equals(tag)) {
            return new FragmentMainPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASSUPDATE: {
          if ("layout/fragment_mass_update_0".equals(tag)) {
            return new FileUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mass_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARESTSTORE: {
          if ("layout/fragment_nearest_store_0".equals(tag)) {
            return new ChatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            // Internal number 39 is handled here, in the first switch, so its tag check runs
            // before any of the guarded switches is even considered.
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREPEAT: {
          if ("layout/fragment_order_repeat_0".equals(tag)) {
            return new ListStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSLIST: {
          if ("layout/fragment_orders_list_0".equals(tag)) {
            return new ContentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSHOPPERSERVICE: {
          if ("layout/fragment_personal_shopper_service_0".equals(tag)) {
            return new PersonalShopperHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_shopper_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new ProductManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new AccountEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPES: {
          if ("layout/fragment_recipes_0".equals(tag)) {
            return new RecipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new StoreHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLOCATION: {
          if ("layout/fragment_set_location_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          // This is the last case of the first switch, number 50. If the tag check passes it
          // returns, otherwise it throws, so no value from 1 to 50 ever reaches the guards below.
          throw new IllegalArgumentException("The tag for fragment_set_location is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch found no case, which means a number of 51 or more. For
      // 51 to 100 one case below either returns or throws. 101 and 102 also pass this guard but
      // find no case here, so they continue to the next guard.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // 51 is the lowest value that can reach this case, since every value from 1 to 50 has
          // already returned or thrown in the first switch.
          case  LAYOUT_FRAGMENTSHOPPINGLIST: {
            if ("layout/fragment_shopping_list_0".equals(tag)) {
              return new ListWithStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new ProceedButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORE: {
            if ("layout/fragment_store_0".equals(tag)) {
              return new StoreHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORECATEGORIES: {
            if ("layout/fragment_store_categories_0".equals(tag)) {
              // RecyclerBindingImpl is distinct from the RecyclerBinding that dialog_pick_district
              // produces in the first switch.
              return new RecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORECATEGORY: {
            if ("layout/fragment_store_category_0".equals(tag)) {
              return new StateListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREINFO: {
            if ("layout/fragment_store_info_0".equals(tag)) {
              return new StoreDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORESEARCHPRODUCT: {
            if ("layout/fragment_store_search_product_0".equals(tag)) {
              return new EmptySearchListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_search_product is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPUPS: {
            if ("layout/fragment_top_ups_0".equals(tag)) {
              return new PaymentUploadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_ups is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPLOADPAYMENT: {
            if ("layout/fragment_upload_payment_0".equals(tag)) {
              return new BankPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFICATION: {
            if ("layout/fragment_verification_0".equals(tag)) {
              return new OtpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVOUCHER: {
            if ("layout/fragment_voucher_0".equals(tag)) {
              return new ListScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVOUCHERDETAIL: {
            if ("layout/fragment_voucher_detail_0".equals(tag)) {
              return new VoucherDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voucher_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_webview_0".equals(tag)) {
              // fragment_webview produces WebViewBindingBase, constructed with the same component
              // and view as every other case.
              return new WebViewBindingBase(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWITHDRAW: {
            if ("layout/fragment_withdraw_0".equals(tag)) {
              return new WalletScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADDEDDISTRICT: {
            if ("layout/item_added_district_0".equals(tag)) {
              return new AreaTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_added_district is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAREA: {
            if ("layout/item_area_0".equals(tag)) {
              return new ItemAreaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMARTICLE: {
            if ("layout/item_article_0".equals(tag)) {
              return new ArticleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBALANCEREQUEST: {
            if ("layout/item_balance_request_0".equals(tag)) {
              return new BalanceRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_balance_request is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
              return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDELIVERY: {
            if ("layout/item_delivery_0".equals(tag)) {
              return new DeliveryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDELIVERYMETHOD: {
            if ("layout/item_delivery_method_0".equals(tag)) {
              return new DeliveryOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_delivery_method is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISTRICT: {
            if ("layout/item_district_0".equals(tag)) {
              // Internal number 72, used in the worked example on the method: it misses the first
              // switch, passes the > 50 guard and is matched here.
              return new ItemDistrictBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGE: {
            if ("layout/item_image_0".equals(tag)) {
              return new BannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINFO: {
            if ("layout/item_info_0".equals(tag)) {
              return new VersionScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCHAT: {
            if ("layout/item_list_chat_0".equals(tag)) {
              return new ChatItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLOCATION: {
            if ("layout/item_location_0".equals(tag)) {
              return new PredictionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMORDERPRODUCT: {
            if ("layout/item_order_product_0".equals(tag)) {
              return new ItemOrderProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMORDERS: {
            if ("layout/item_orders_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAYMENTMETHOD: {
            if ("layout/item_payment_method_0".equals(tag)) {
              return new ItemPaymentMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPICKVOUCHER: {
            if ("layout/item_pick_voucher_0".equals(tag)) {
              return new VoucherItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pick_voucher is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCT: {
            if ("layout/item_product_0".equals(tag)) {
              return new ProductItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTLIST: {
            if ("layout/item_product_list_0".equals(tag)) {
              return new ItemProductListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTPARTNER: {
            if ("layout/item_product_partner_0".equals(tag)) {
              return new ItemProductPartnerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_partner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTRECIPE: {
            if ("layout/item_product_recipe_0".equals(tag)) {
              return new ItemProductRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTSEEALL: {
            if ("layout/item_product_see_all_0".equals(tag)) {
              return new ItemProductSeeAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_see_all is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRODUCTSUGGESTION: {
            if ("layout/item_product_suggestion_0".equals(tag)) {
              return new ProductSuggestionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_suggestion is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECIPE: {
            if ("layout/item_recipe_0".equals(tag)) {
              return new RecipeCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREPEATORDERS: {
            if ("layout/item_repeat_orders_0".equals(tag)) {
              return new ItemRepeatOrdersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_repeat_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSAMPLE: {
            if ("layout/item_sample_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSHOPPINGLIST: {
            if ("layout/item_shopping_list_0".equals(tag)) {
              return new ShoppingListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTORE: {
            if ("layout/item_store_0".equals(tag)) {
              return new StoreItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHREAD: {
            if ("layout/item_thread_0".equals(tag)) {
              return new ItemSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_thread is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVALUE: {
            if ("layout/item_value_0".equals(tag)) {
              return new ValueItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_value is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVERSION: {
            if ("layout/item_version_0".equals(tag)) {
              return new DescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_version is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVOUCHER: {
            if ("layout/item_voucher_0".equals(tag)) {
              return new ItemVoucherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYRECIPES: {
            if ("layout/layout_empty_recipes_0".equals(tag)) {
              return new TextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty_recipes is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYSEARCH: {
            if ("layout/layout_empty_search_0".equals(tag)) {
              return new EmptySearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_empty_search is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFAILED: {
            if ("layout/layout_failed_0".equals(tag)) {
              return new MessageTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_failed is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTICONBADGE: {
            if ("layout/layout_icon_badge_0".equals(tag)) {
              return new ChatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_icon_badge is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNODATA: {
            if ("layout/layout_no_data_0".equals(tag)) {
              // This case handles 100, the highest value in the second switch. A number above it
              // passes this switch without a match and depends on the > 100 guard that follows.
              return new MessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
          }
        }
      }
      // Handles 101 and 102. Example: layout_progress maps to 101. Neither the first switch nor
      // the second has a case 101. 101 > 100 then enters this switch, the tag must be
      // layout/layout_progress_0, and a PleaseWaitBinding is returned.
      if(localizedLayoutId > 100) {
        switch(localizedLayoutId) {
          case  LAYOUT_LAYOUTPROGRESS: {
            if ("layout/layout_progress_0".equals(tag)) {
              return new PleaseWaitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTOOLBAR: {
            if ("layout/layout_toolbar_0".equals(tag)) {
              // Internal number 102, the highest in the table. No layout maps to a larger number,
              // so no further guard follows this switch.
              return new LayoutToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
          }
        }
      }
    }
    // With the table as filled above, every number from 1 to 102 has a case that returns or
    // throws. Only an unmapped layout, which gets 0 from the table, ends here. The null tells the
    // caller that this mapper does not build a binding for that layout.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null. For a
   * mapped layout it still requires the first view to carry a tag, and throws without one. Past
   * that check it returns null for every input, so no binding is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here, before the lookup, guarantees that views[0] below exists whenever it is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unmapped layout gives 0, and the method skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view method when a mapped layout's first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a list with one element: the base adapters library's mapper. This lets a caller that
   * gathers mappers include it alongside this one. A new list and a new mapper instance are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a root-view tag string back into its R.layout id. Example: layout/item_area_0 gives
   * R.layout.item_area. A null tag gives 0, and so does an unknown tag, so callers cannot tell the
   * two cases apart. The tag text must match a key exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the table is touched. As a result, calls that only ever pass null
    // leave InnerLayoutIdLookup uninitialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class. Its table is
    // therefore filled on the first call with a non-null tag, not when this mapper class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. That null is turned into 0 before unboxing, so
    // an unknown tag never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id, taken from the eight entries in InnerBrLookup. An id that
   * is not listed gives null, and that null is returned unchanged, with no default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. The first call to this method also
    // triggers initialisation of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the BR id to name table in its own class, so the table is built on the first
   * convertBrIdToString call rather than when the mapper loads. The capacity of 8 matches the
   * eight puts below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // _all is registered like any other property, so its id also converts to a name. Each key is
      // a BR constant, and each value is that constant's name spelled out as text.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.iconResId, "iconResId");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.holder, "holder");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. The keys are the same tag strings that
   * getDataBinder compares a root view's tag against, and the values are R.layout ids. A tag
   * string changed here but not in its getDataBinder case makes the two methods disagree about
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 102 is an initial capacity. HashMap rounds it up to 128 buckets, with a resize threshold
     * of 96 at the default load factor of 0.75. The 102 puts pass that threshold, so the map grows
     * once while it is filled. This costs only time during initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Every key has the form layout/<layout name>_0. This is exactly the text the matching case
      // in getDataBinder expects as the root view's tag.
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_pick_area_0", R.layout.dialog_pick_area);
      sKeys.put("layout/dialog_pick_delivery_method_0", R.layout.dialog_pick_delivery_method);
      sKeys.put("layout/dialog_pick_district_0", R.layout.dialog_pick_district);
      sKeys.put("layout/dialog_pick_payment_method_0", R.layout.dialog_pick_payment_method);
      sKeys.put("layout/dialog_pick_value_0", R.layout.dialog_pick_value);
      sKeys.put("layout/dialog_pick_voucher_0", R.layout.dialog_pick_voucher);
      sKeys.put("layout/dialog_product_detail_0", R.layout.dialog_product_detail);
      sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
      sKeys.put("layout/dialog_recipe_0", R.layout.dialog_recipe);
      sKeys.put("layout/dialog_withdraw_0", R.layout.dialog_withdraw);
      sKeys.put("layout/fragment_add_delivery_0", R.layout.fragment_add_delivery);
      sKeys.put("layout/fragment_add_product_0", R.layout.fragment_add_product);
      sKeys.put("layout/fragment_add_recipe_0", R.layout.fragment_add_recipe);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_thread_0", R.layout.fragment_chat_thread);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_cart_0", R.layout.fragment_checkout_cart);
      sKeys.put("layout/fragment_checkout_delivery_0", R.layout.fragment_checkout_delivery);
      sKeys.put("layout/fragment_checkout_payment_0", R.layout.fragment_checkout_payment);
      sKeys.put("layout/fragment_coverage_0", R.layout.fragment_coverage);
      sKeys.put("layout/fragment_deliveries_0", R.layout.fragment_deliveries);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_partner_0", R.layout.fragment_home_partner);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_partner_0", R.layout.fragment_main_partner);
      sKeys.put("layout/fragment_mass_update_0", R.layout.fragment_mass_update);
      sKeys.put("layout/fragment_nearest_store_0", R.layout.fragment_nearest_store);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_repeat_0", R.layout.fragment_order_repeat);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_list_0", R.layout.fragment_orders_list);
      sKeys.put("layout/fragment_personal_shopper_service_0", R.layout.fragment_personal_shopper_service);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_recipes_0", R.layout.fragment_recipes);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_set_location_0", R.layout.fragment_set_location);
      sKeys.put("layout/fragment_shopping_list_0", R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_store_categories_0", R.layout.fragment_store_categories);
      sKeys.put("layout/fragment_store_category_0", R.layout.fragment_store_category);
      sKeys.put("layout/fragment_store_info_0", R.layout.fragment_store_info);
      sKeys.put("layout/fragment_store_search_product_0", R.layout.fragment_store_search_product);
      sKeys.put("layout/fragment_top_ups_0", R.layout.fragment_top_ups);
      sKeys.put("layout/fragment_upload_payment_0", R.layout.fragment_upload_payment);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/fragment_voucher_detail_0", R.layout.fragment_voucher_detail);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/item_added_district_0", R.layout.item_added_district);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_balance_request_0", R.layout.item_balance_request);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_delivery_0", R.layout.item_delivery);
      sKeys.put("layout/item_delivery_method_0", R.layout.item_delivery_method);
      sKeys.put("layout/item_district_0", R.layout.item_district);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_info_0", R.layout.item_info);
      sKeys.put("layout/item_list_chat_0", R.layout.item_list_chat);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_orders_0", R.layout.item_orders);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_pick_voucher_0", R.layout.item_pick_voucher);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_partner_0", R.layout.item_product_partner);
      sKeys.put("layout/item_product_recipe_0", R.layout.item_product_recipe);
      sKeys.put("layout/item_product_see_all_0", R.layout.item_product_see_all);
      sKeys.put("layout/item_product_suggestion_0", R.layout.item_product_suggestion);
      sKeys.put("layout/item_recipe_0", R.layout.item_recipe);
      sKeys.put("layout/item_repeat_orders_0", R.layout.item_repeat_orders);
      sKeys.put("layout/item_sample_0", R.layout.item_sample);
      sKeys.put("layout/item_shopping_list_0", R.layout.item_shopping_list);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_thread_0", R.layout.item_thread);
      sKeys.put("layout/item_value_0", R.layout.item_value);
      sKeys.put("layout/item_version_0", R.layout.item_version);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/layout_empty_recipes_0", R.layout.layout_empty_recipes);
      sKeys.put("layout/layout_empty_search_0", R.layout.layout_empty_search);
      sKeys.put("layout/layout_failed_0", R.layout.layout_failed);
      sKeys.put("layout/layout_icon_badge_0", R.layout.layout_icon_badge);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      // Last of 102 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId can
      // therefore resolve the tag of every layout that getDataBinder builds a binding for.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
