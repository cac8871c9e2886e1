/*
 * Builds the Koin module that tells the dependency container how to create each screen's and
 * dialog's view model. The static module field is filled when AppModule is first loaded.
 * ModuleKt.module creates an empty Module and hands it to ModuleDefinitions.invoke, which
 * registers one factory definition per view model class in the module's root scope and then
 * returns. Each registration takes the same three steps: build a BeanDefinition keyed by the view
 * model class, save it in the root scope, then flag it as a view model. Each creator is a shared
 * object read from a static field of its own class, and Koin runs it only when that class is
 * requested.
 */
package app.di;

import app.ui.vm.RegisterVm;
import app.ui.vm.AccountVm;
import app.ui.vm.ActionViewModel;
import app.ui.vm.AddProductVm;
import app.ui.vm.AreaPickerVm;
import app.ui.vm.ArticleDetailVm;
import app.ui.vm.TopUpsVm;
import app.ui.vm.WithdrawDialogVm;
import app.ui.vm.CategoryVm;
import app.ui.vm.ChatListVm;
import app.ui.vm.ChatRoomVm;
import app.ui.vm.CheckoutDeliveryVm;
import app.ui.vm.CheckoutPaymentVm;
import app.ui.vm.CheckoutTypeVm;
import app.ui.vm.CloseDialogVm;
import app.ui.vm.ContactFormVm;
import app.ui.vm.CoverageVm;
import app.ui.vm.DeliveryListVm;
import app.ui.vm.DeliveryPickerVm;
import app.ui.vm.DeliveryVm;
import app.ui.vm.DistrictVm;
import app.ui.vm.ChangePasswordVm;
import app.ui.vm.HomePartnerVm;
import app.ui.vm.HomeVm;
import app.ui.vm.InfoListVm;
import app.ui.vm.ForgotPasswordVm;
import app.ui.vm.LocationSearchVm;
import app.ui.vm.MoveDialogVm;
import app.ui.vm.NearestStoreVm;
import app.ui.vm.OrderDetailVm;
import app.ui.vm.CheckoutCartVm;
import app.ui.vm.RateDialogVm;
import app.ui.vm.AddRecipeVm;
import app.ui.vm.OrderRepeatVm;
import app.ui.vm.OrderVm;
import app.ui.vm.OrdersListVm;
import app.ui.vm.PaymentMethodVm;
import app.ui.vm.PersonalShopperServiceVm;
import app.ui.vm.ProductsVm;
import app.ui.vm.ProfileEditVm;
import app.ui.vm.MassUpdateProductVm;
import app.ui.vm.ProfileVm;
import app.ui.vm.RecipeDetailVm;
import app.ui.vm.RecipeListVm;
import app.ui.vm.SellerCheckVm;
import app.ui.vm.ServiceVm;
import app.ui.vm.StoreCategoryVm;
import app.ui.vm.MainVm;
import app.ui.vm.ShoppingListVm;
import app.ui.vm.BankAccountVm;
import app.ui.vm.StepVm;
import app.ui.vm.StoreDetailVm;
import app.ui.vm.StoreLocationVm;
import app.ui.vm.LoginVm;
import app.ui.vm.StoreSearchProductVm;
import app.ui.vm.ValuePickerVm;
import app.ui.vm.VerificationVm;
import app.ui.vm.VoucherPickerVm;
import app.ui.vm.VoucherVm;
import app.ui.vm.WithdrawsVm;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ModuleKt;

/**
 * Holder with no instance state of its own; what matters is the static module field, which is
 * built once, during class initialization, and then handed out as is.
 */
public final class AppModule {

    /**
     * Shared instance of the holder; building the module below does not read it.
     */
    public static final AppModule instance = new AppModule();

    /**
     * The two false flags leave the module's definitions lazy, so nothing is created at startup,
     * and non-overriding. ModuleKt.module runs the ModuleDefinitions lambda immediately, so every
     * registration below has already happened by the time this field is assigned. An exception
     * thrown inside invoke would therefore surface as a failure to initialize AppModule itself,
     * not as a failed lookup later.
     */
    public static final Module module = ModuleKt.module(false, false, AppModule.ModuleDefinitions.instance);

    // Registers every view model as a factory definition in the module's root scope.
    public static final class ModuleDefinitions extends Lambda
    implements Function1 {

        /**
         * Shared lambda instance passed to ModuleKt.module; it has no instance fields, so one
         * object serves every use.
         */
        public static final AppModule.ModuleDefinitions instance = new AppModule.ModuleDefinitions();

        /**
         * Receives the Module under construction and fills it in place. Calling it a second time
         * on the same Module would try to save every class again in the same root scope, and with
         * overriding off Koin rejects those duplicates.
         */
        @Override
        public Object invoke(Object receiver) {
            // The cast relies on ModuleKt.module passing a Module; any other receiver throws
            // ClassCastException here, before anything is registered.
            Module $this$module = (Module) receiver;
            // AccountVm's creator object. Because the kind is Factory, Koin calls it again on each
            // resolution rather than keeping the first result.
            AccountVmDefinition creator1 = AccountVmDefinition.INSTANCE;
            // The root scope definition holds definitions that resolve without opening any named
            // scope.
            ScopeDefinition scope1 = $this$module.getRootScope();
            // options1 is declared without a value and is assigned Kind.Factory inside the
            // constructor call below. Every later registration reads it, so the AccountVm block
            // must stay ahead of them all, or Java rejects those reads as reading an unassigned
            // variable.
            Kind options1;
            // Arguments in order: the owning scope, the primary class used as the lookup key, and
            // a null qualifier so the class alone identifies the definition. Then come the
            // creator, Kind.Factory so each resolution runs the creator anew, and an empty
            // secondary-type list, so asking for a superclass or interface of AccountVm finds
            // nothing. Last are the options and fresh, empty properties and callbacks, so no close
            // callback runs for these instances.
            BeanDefinition beanDefinition = new BeanDefinition<AccountVm>(scope1, Reflection.getOrCreateKotlinClass(AccountVm.class), null, creator1, options1 = Kind.Factory, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            // The false argument is forceOverride. With the module's override flag also false, a
            // second definition for AccountVm with no qualifier in this scope would be rejected
            // rather than replace this one.
            scope1.save(beanDefinition, false);
            // Records in the definition's properties that it is a view model. Koin's androidx view
            // model helpers obtain such classes through a ViewModelProvider. So although the kind
            // is Factory, a given owner's ViewModelStore keeps the first instance, and later
            // requests from that owner get it back.
            ModuleExtKt.setIsViewModel(beanDefinition);
            // From here on each block repeats the AccountVm pattern with the same options1. Only
            // the creator and the class change, and the class passed to getOrCreateKotlinClass is
            // exactly what a caller must ask for.
            StepVmDefinition definition1 = StepVmDefinition.INSTANCE;
            // This local named module holds a ScopeDefinition, not a Module. Inside invoke it
            // shadows the static AppModule.module field, so module.save in these blocks always
            // saves into the root scope.
            ScopeDefinition module = $this$module.getRootScope();
            // makeOptions(false, false) is called anew for each definition and ORs these flags
            // with the module's own. Because the module was built with both flags false, every
            // definition here ends up lazy and non-overriding.
            beanDefinition = new BeanDefinition<StepVm>(module, Reflection.getOrCreateKotlinClass(StepVm.class), null, definition1, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // This creator is registered for ForgotPasswordVm. Lookup goes by the class given
            // below, not by the creator's name.
            ForgotPasswordVmDefinition instance = ForgotPasswordVmDefinition.instance;
            // Fetching the root scope again returns the same scope definition as before. Repeating
            // the call keeps each block self-contained, so one can be moved or removed without
            // touching its neighbours.
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ForgotPasswordVm>(module, Reflection.getOrCreateKotlinClass(ForgotPasswordVm.class), null, instance, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // A request for LoginVm resolves the key formed by LoginVm, no qualifier and the root
            // scope to this definition. Koin then calls LoginVmDefinition with the resolving scope
            // and the caller's parameters, and whatever that creator returns is the view model
            // handed back.
            LoginVmDefinition definition2 = LoginVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<LoginVm>(module, Reflection.getOrCreateKotlinClass(LoginVm.class), null, definition2, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // Dialog view models are registered exactly like screen ones. Each owner's
            // ViewModelStore gets its own CloseDialogVm, so two owners never share one instance
            // through this definition.
            CloseDialogVmDefinition definition3 = CloseDialogVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CloseDialogVm>(module, Reflection.getOrCreateKotlinClass(CloseDialogVm.class), null, definition3, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // Registration order has no effect on lookup, since each definition is keyed by its
            // class. Blocks can be reordered as long as the AccountVm block, which assigns
            // options1, stays first.
            VerificationVmDefinition definition4 = VerificationVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<VerificationVm>(module, Reflection.getOrCreateKotlinClass(VerificationVm.class), null, definition4, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // This creator is bound to RegisterVm.
            RegisterVmDefinition definition5 = RegisterVmDefinition.instance;
            // Reflection.getOrCreateKotlinClass turns the Java class into the KClass Koin uses as
            // the key, so requests made with either RegisterVm.class or its Kotlin class reach
            // this definition.
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<RegisterVm>(module, Reflection.getOrCreateKotlinClass(RegisterVm.class), null, definition5, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // With Factory kind Koin itself keeps no HomeVm. Any state a HomeVm holds lives only
            // as long as the ViewModelStore that requested it.
            HomeVmDefinition definition6 = HomeVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<HomeVm>(module, Reflection.getOrCreateKotlinClass(HomeVm.class), null, definition6, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // If ChangePasswordVmDefinition throws while building its view model, the failure
            // appears at the point of request, not here, because creators run only when their
            // class is resolved.
            ChangePasswordVmDefinition definition7 = ChangePasswordVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ChangePasswordVm>(module, Reflection.getOrCreateKotlinClass(ChangePasswordVm.class), null, definition7, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // VoucherVm and VoucherPickerVm, registered further down, are different classes with
            // their own creators. A request for one never yields the other.
            VoucherVmDefinition definition8 = VoucherVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<VoucherVm>(module, Reflection.getOrCreateKotlinClass(VoucherVm.class), null, definition8, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // CheckoutTypeVm, CheckoutCartVm, CheckoutDeliveryVm and CheckoutPaymentVm are
            // separate definitions. Nothing in this module makes them share an instance or state.
            CheckoutTypeVmDefinition definition9 = CheckoutTypeVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CheckoutTypeVm>(module, Reflection.getOrCreateKotlinClass(CheckoutTypeVm.class), null, definition9, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ContactFormVmDefinition definition10 = ContactFormVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ContactFormVm>(module, Reflection.getOrCreateKotlinClass(ContactFormVm.class), null, definition10, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // With a null qualifier only one ArticleDetailVm definition can exist in this scope.
            // Any per-screen input has to reach it through the creator and the parameters passed
            // at resolution, not through the key.
            ArticleDetailVmDefinition definition11 = ArticleDetailVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ArticleDetailVm>(module, Reflection.getOrCreateKotlinClass(ArticleDetailVm.class), null, definition11, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            MoveDialogVmDefinition definition12 = MoveDialogVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<MoveDialogVm>(module, Reflection.getOrCreateKotlinClass(MoveDialogVm.class), null, definition12, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            CoverageVmDefinition definition13 = CoverageVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CoverageVm>(module, Reflection.getOrCreateKotlinClass(CoverageVm.class), null, definition13, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // Each view model also has exactly one creator: swapping NearestStoreVmDefinition for
            // another object changes how NearestStoreVm is built but not how callers find it.
            NearestStoreVmDefinition definition14 = NearestStoreVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<NearestStoreVm>(module, Reflection.getOrCreateKotlinClass(NearestStoreVm.class), null, definition14, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            LocationSearchVmDefinition definition15 = LocationSearchVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<LocationSearchVm>(module, Reflection.getOrCreateKotlinClass(LocationSearchVm.class), null, definition15, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // RecipeListVm, AddRecipeVm and RecipeDetailVm are three independent keys. Another
            // recipe screen would need one more block of the same shape, with its own creator and
            // class.
            RecipeListVmDefinition definition16 = RecipeListVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<RecipeListVm>(module, Reflection.getOrCreateKotlinClass(RecipeListVm.class), null, definition16, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            AddRecipeVmDefinition definition17 = AddRecipeVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<AddRecipeVm>(module, Reflection.getOrCreateKotlinClass(AddRecipeVm.class), null, definition17, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            RecipeDetailVmDefinition definition18 = RecipeDetailVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<RecipeDetailVm>(module, Reflection.getOrCreateKotlinClass(RecipeDetailVm.class), null, definition18, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // WithdrawsVm is a different class from WithdrawDialogVm below, so each is looked up
            // on its own.
            WithdrawsVmDefinition definition19 = WithdrawsVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<WithdrawsVm>(module, Reflection.getOrCreateKotlinClass(WithdrawsVm.class), null, definition19, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            AreaPickerVmDefinition definition20 = AreaPickerVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<AreaPickerVm>(module, Reflection.getOrCreateKotlinClass(AreaPickerVm.class), null, definition20, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // DistrictVm and AreaPickerVm above are independent entries; resolving one never
            // triggers the other's creator.
            DistrictVmDefinition definition21 = DistrictVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<DistrictVm>(module, Reflection.getOrCreateKotlinClass(DistrictVm.class), null, definition21, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // WithdrawDialogVm and TopUpsVm (registered below) are separate classes, so
            // each gets its own key.
            WithdrawDialogVmDefinition definition22 = WithdrawDialogVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<WithdrawDialogVm>(module, Reflection.getOrCreateKotlinClass(WithdrawDialogVm.class), null, definition22, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // StoreDetailVm, StoreLocationVm, StoreCategoryVm and StoreSearchProductVm each get
            // their own key. None is listed as a secondary type of another, so a request for one
            // store type never returns a different one.
            StoreDetailVmDefinition definition23 = StoreDetailVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<StoreDetailVm>(module, Reflection.getOrCreateKotlinClass(StoreDetailVm.class), null, definition23, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            StoreLocationVmDefinition definition24 = StoreLocationVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<StoreLocationVm>(module, Reflection.getOrCreateKotlinClass(StoreLocationVm.class), null, definition24, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            CategoryVmDefinition definition25 = CategoryVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CategoryVm>(module, Reflection.getOrCreateKotlinClass(CategoryVm.class), null, definition25, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            TopUpsVmDefinition definition26 = TopUpsVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<TopUpsVm>(module, Reflection.getOrCreateKotlinClass(TopUpsVm.class), null, definition26, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            StoreCategoryVmDefinition definition27 = StoreCategoryVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<StoreCategoryVm>(module, Reflection.getOrCreateKotlinClass(StoreCategoryVm.class), null, definition27, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            StoreSearchProductVmDefinition definition28 = StoreSearchProductVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<StoreSearchProductVm>(module, Reflection.getOrCreateKotlinClass(StoreSearchProductVm.class), null, definition28, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // This class name ends in ViewModel rather than Vm, but the registration is identical;
            // the key is exactly ActionViewModel.class.
            ActionViewModelDefinition definition29 = ActionViewModelDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ActionViewModel>(module, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null, definition29, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // CheckoutCartVm is keyed apart from OrderDetailVm, which is registered later.
            CheckoutCartVmDefinition definition30 = CheckoutCartVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CheckoutCartVm>(module, Reflection.getOrCreateKotlinClass(CheckoutCartVm.class), null, definition30, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            CheckoutDeliveryVmDefinition definition31 = CheckoutDeliveryVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CheckoutDeliveryVm>(module, Reflection.getOrCreateKotlinClass(CheckoutDeliveryVm.class), null, definition31, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            CheckoutPaymentVmDefinition definition32 = CheckoutPaymentVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<CheckoutPaymentVm>(module, Reflection.getOrCreateKotlinClass(CheckoutPaymentVm.class), null, definition32, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // OrderVm, OrdersListVm, OrderDetailVm and OrderRepeatVm are four separate
            // definitions. The empty secondary-type lists bind each one to its own class only.
            OrderVmDefinition definition33 = OrderVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<OrderVm>(module, Reflection.getOrCreateKotlinClass(OrderVm.class), null, definition33, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            DeliveryPickerVmDefinition definition34 = DeliveryPickerVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<DeliveryPickerVm>(module, Reflection.getOrCreateKotlinClass(DeliveryPickerVm.class), null, definition34, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            PaymentMethodVmDefinition definition35 = PaymentMethodVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<PaymentMethodVm>(module, Reflection.getOrCreateKotlinClass(PaymentMethodVm.class), null, definition35, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            VoucherPickerVmDefinition definition36 = VoucherPickerVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<VoucherPickerVm>(module, Reflection.getOrCreateKotlinClass(VoucherPickerVm.class), null, definition36, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // SellerCheckVm follows the same pattern: Factory kind, root scope, no qualifier,
            // flagged as a view model.
            SellerCheckVmDefinition definition37 = SellerCheckVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<SellerCheckVm>(module, Reflection.getOrCreateKotlinClass(SellerCheckVm.class), null, definition37, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            OrdersListVmDefinition definition38 = OrdersListVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<OrdersListVm>(module, Reflection.getOrCreateKotlinClass(OrdersListVm.class), null, definition38, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            OrderDetailVmDefinition definition39 = OrderDetailVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<OrderDetailVm>(module, Reflection.getOrCreateKotlinClass(OrderDetailVm.class), null, definition39, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // A rating dialog asking for RateDialogVm gets an instance kept in its own
            // ViewModelStore, separate from whatever OrderDetailVm instance its host holds.
            RateDialogVmDefinition definition40 = RateDialogVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<RateDialogVm>(module, Reflection.getOrCreateKotlinClass(RateDialogVm.class), null, definition40, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // ProfileVm and MassUpdateProductVm (registered below) are distinct keys.
            ProfileVmDefinition definition41 = ProfileVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ProfileVm>(module, Reflection.getOrCreateKotlinClass(ProfileVm.class), null, definition41, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // ProfileEditVm is a class apart from ProfileVm above; editing and viewing screens
            // resolve different definitions.
            ProfileEditVmDefinition definition42 = ProfileEditVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ProfileEditVm>(module, Reflection.getOrCreateKotlinClass(ProfileEditVm.class), null, definition42, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            OrderRepeatVmDefinition definition43 = OrderRepeatVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<OrderRepeatVm>(module, Reflection.getOrCreateKotlinClass(OrderRepeatVm.class), null, definition43, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            HomePartnerVmDefinition definition44 = HomePartnerVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<HomePartnerVm>(module, Reflection.getOrCreateKotlinClass(HomePartnerVm.class), null, definition44, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ServiceVmDefinition definition45 = ServiceVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ServiceVm>(module, Reflection.getOrCreateKotlinClass(ServiceVm.class), null, definition45, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // BankAccountVm resolves from the root scope like the rest, so any owner can request
            // it without a named scope.
            BankAccountVmDefinition definition46 = BankAccountVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<BankAccountVm>(module, Reflection.getOrCreateKotlinClass(BankAccountVm.class), null, definition46, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ProductsVmDefinition definition47 = ProductsVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ProductsVm>(module, Reflection.getOrCreateKotlinClass(ProductsVm.class), null, definition47, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // ProductsVm, AddProductVm and MassUpdateProductVm are registered independently, and
            // MassUpdateProductVm comes further down.
            AddProductVmDefinition definition48 = AddProductVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<AddProductVm>(module, Reflection.getOrCreateKotlinClass(AddProductVm.class), null, definition48, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            InfoListVmDefinition definition49 = InfoListVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<InfoListVm>(module, Reflection.getOrCreateKotlinClass(InfoListVm.class), null, definition49, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ValuePickerVmDefinition definition50 = ValuePickerVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ValuePickerVm>(module, Reflection.getOrCreateKotlinClass(ValuePickerVm.class), null, definition50, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ShoppingListVmDefinition definition51 = ShoppingListVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ShoppingListVm>(module, Reflection.getOrCreateKotlinClass(ShoppingListVm.class), null, definition51, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // The creator's name leaves out Service, but the key is PersonalShopperServiceVm.
            // Callers must request that class, and the creator's name plays no part in lookup.
            PersonalShopperVmDefinition definition52 = PersonalShopperVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<PersonalShopperServiceVm>(module, Reflection.getOrCreateKotlinClass(PersonalShopperServiceVm.class), null, definition52, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            MassUpdateProductVmDefinition definition53 = MassUpdateProductVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<MassUpdateProductVm>(module, Reflection.getOrCreateKotlinClass(MassUpdateProductVm.class), null, definition53, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // ChatListVm and ChatRoomVm below are separate keys, so a chat list and an open room
            // never share an instance through this module.
            ChatListVmDefinition definition54 = ChatListVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ChatListVm>(module, Reflection.getOrCreateKotlinClass(ChatListVm.class), null, definition54, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            ChatRoomVmDefinition definition55 = ChatRoomVmDefinition.INSTANCE;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<ChatRoomVm>(module, Reflection.getOrCreateKotlinClass(ChatRoomVm.class), null, definition55, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // This creator is bound to MainVm.
            MainVmDefinition definition56 = MainVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<MainVm>(module, Reflection.getOrCreateKotlinClass(MainVm.class), null, definition56, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // DeliveryListVm, DeliveryVm and DeliveryPickerVm above are three distinct
            // definitions.
            DeliveryListVmDefinition definition57 = DeliveryListVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<DeliveryListVm>(module, Reflection.getOrCreateKotlinClass(DeliveryListVm.class), null, definition57, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // This is the last registration. A new view model is added by copying one whole block:
            // its creator, a BeanDefinition with its class and options1, the save into the root
            // scope, and the setIsViewModel call.
            DeliveryVmDefinition definition58 = DeliveryVmDefinition.instance;
            module = $this$module.getRootScope();
            beanDefinition = new BeanDefinition<DeliveryVm>(module, Reflection.getOrCreateKotlinClass(DeliveryVm.class), null, definition58, options1, EmptyList.INSTANCE, $this$module.makeOptions(false, false), new Properties(), new Callbacks());
            module.save(beanDefinition, false);
            ModuleExtKt.setIsViewModel(beanDefinition);
            // The Function1 contract needs a return value, so invoke returns Unit. The Module was
            // changed in place, and ModuleKt.module returns that same object.
            return Unit.INSTANCE;
        }

        /**
         * Passes arity 1 to Lambda, matching the single Module argument that invoke takes.
         */
        public ModuleDefinitions() {
            super(1);
        }
    }
}
