/*
 * Fills a Koin module with seventeen repository definitions, one block after another, each
 * registered as an unqualified Single in the module's root scope. KoinDataModule hands INSTANCE to
 * the module builder, which calls invoke once to record the definitions; no repository is built
 * here. Each block takes a factory's INSTANCE, fetches the root scope, makes fresh options and
 * saves a BeanDefinition pairing the repository class with that factory. Repositories such as
 * ArticleRepo or StoreRepo resolve their ApiService and SessionStore only when Koin first creates
 * them, so the order of the blocks does not affect those lookups.
 */
package app.di;

import app.repo.AreaRepo;
import app.repo.ArticleRepo;
import app.repo.BalanceRepo;
import app.repo.BankRepo;
import app.repo.ChatRepo;
import app.repo.CoverageRepo;
import app.repo.HomeRepo;
import app.repo.InformationRepo;
import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.ProductRepo;
import app.repo.RecipeRepo;
import app.repo.ServiceRepo;
import app.repo.ShoppingRepo;
import app.repo.StoreRepo;
import app.repo.UserRepo;
import app.repo.VoucherRepo;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class KoinDataModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final KoinDataModuleDefinition INSTANCE = new KoinDataModuleDefinition();

    public KoinDataModuleDefinition() {
        super(1);
    }

    // Declares each repository as a single in the module's root scope.
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        UserRepoDefinition userRepoDefinition = UserRepoDefinition.INSTANCE;
        // One Kind.Single value serves every registration, so each repository class maps to one
        // instance per Koin application, created on first request and reused for every later
        // lookup.
        Kind kind = Kind.Single;
        // Each block fetches the root scope again, but every save targets this same module's root
        // scope.
        ScopeDefinition rootScope = $this$module.getRootScope();
        // Both flags are false, so the definition is not marked as an override and is not created
        // at Koin start; construction waits for the first lookup.
        Options options = $this$module.makeOptions(false, false);
        // The empty list binds no secondary types, so each repository is found only by its own
        // class, not by a supertype or interface.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null qualifier makes this the unnamed UserRepo definition that lookups with a null
        // qualifier resolve. The final false leaves force-override off, so a second UserRepo
        // definition in this scope makes Koin throw.
        rootScope.save(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(UserRepo.class), null, userRepoDefinition, kind, emptyList, options, new Properties(), new Callbacks()), false);
        HomeRepoDefinition homeRepoDefinition = HomeRepoDefinition.INSTANCE;
        ScopeDefinition rootScope2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        rootScope2.save(new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(HomeRepo.class), null, homeRepoDefinition, kind, emptyList, options2, new Properties(), new Callbacks()), false);
        LocationRepoDefinition locationRepoDefinition = LocationRepoDefinition.INSTANCE;
        ScopeDefinition rootScope3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // LocationRepo is one of the four repositories that CheckoutDeliveryVmDefinition looks up.
        rootScope3.save(new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(LocationRepo.class), null, locationRepoDefinition, kind, emptyList, options3, new Properties(), new Callbacks()), false);
        ArticleRepoDefinition articleRepoDefinition = ArticleRepoDefinition.INSTANCE;
        ScopeDefinition rootScope4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        // ArticleRepoDefinition builds this from ApiService and SessionStore, so both must be
        // resolvable when ArticleRepo is first requested.
        rootScope4.save(new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(ArticleRepo.class), null, articleRepoDefinition, kind, emptyList, options4, new Properties(), new Callbacks()), false);
        VoucherRepoDefinition voucherRepoDefinition = VoucherRepoDefinition.INSTANCE;
        ScopeDefinition rootScope5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // VoucherRepoDefinition needs the same two dependencies, ApiService and SessionStore.
        rootScope5.save(new BeanDefinition(rootScope5, Reflection.getOrCreateKotlinClass(VoucherRepo.class), null, voucherRepoDefinition, kind, emptyList, options5, new Properties(), new Callbacks()), false);
        RecipeRepoDefinition recipeRepoDefinition = RecipeRepoDefinition.INSTANCE;
        ScopeDefinition rootScope6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        // RecipeRepoDefinition also builds from ApiService and SessionStore.
        rootScope6.save(new BeanDefinition(rootScope6, Reflection.getOrCreateKotlinClass(RecipeRepo.class), null, recipeRepoDefinition, kind, emptyList, options6, new Properties(), new Callbacks()), false);
        StoreRepoDefinition storeRepoDefinition = StoreRepoDefinition.INSTANCE;
        ScopeDefinition rootScope7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // StoreRepoDefinition needs a FirebaseFirestore in addition to ApiService and
        // SessionStore. CategoryVm, StoreSearchProductVm and ProfileVm all receive this one shared
        // StoreRepo.
        rootScope7.save(new BeanDefinition(rootScope7, Reflection.getOrCreateKotlinClass(StoreRepo.class), null, storeRepoDefinition, kind, emptyList, options7, new Properties(), new Callbacks()), false);
        CoverageRepoDefinition coverageRepoDefinition = CoverageRepoDefinition.INSTANCE;
        ScopeDefinition rootScope8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        // CoverageRepoDefinition builds from ApiService and SessionStore.
        rootScope8.save(new BeanDefinition(rootScope8, Reflection.getOrCreateKotlinClass(CoverageRepo.class), null, coverageRepoDefinition, kind, emptyList, options8, new Properties(), new Callbacks()), false);
        AreaRepoDefinition areaRepoDefinition = AreaRepoDefinition.INSTANCE;
        ScopeDefinition rootScope9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        // AreaRepoDefinition builds from ApiService and SessionStore.
        rootScope9.save(new BeanDefinition(rootScope9, Reflection.getOrCreateKotlinClass(AreaRepo.class), null, areaRepoDefinition, kind, emptyList, options9, new Properties(), new Callbacks()), false);
        // The OrderRepo factory is SingleLinkDefinition.INSTANCE; whatever it returns is
        // registered under the OrderRepo class.
        SingleLinkDefinition orderRepoDefinition = SingleLinkDefinition.INSTANCE;
        ScopeDefinition rootScope10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // OrderRepo is shared by many view models, including CategoryVm, StoreCategoryVm,
        // ActionViewModel, CheckoutCartVm and CheckoutDeliveryVm.
        rootScope10.save(new BeanDefinition(rootScope10, Reflection.getOrCreateKotlinClass(OrderRepo.class), null, orderRepoDefinition, kind, emptyList, options10, new Properties(), new Callbacks()), false);
        BalanceRepoDefinition balanceRepoDefinition = BalanceRepoDefinition.INSTANCE;
        ScopeDefinition rootScope11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        rootScope11.save(new BeanDefinition(rootScope11, Reflection.getOrCreateKotlinClass(BalanceRepo.class), null, balanceRepoDefinition, kind, emptyList, options11, new Properties(), new Callbacks()), false);
        ServiceRepoDefinition serviceRepoDefinition = ServiceRepoDefinition.INSTANCE;
        ScopeDefinition rootScope12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        // ServiceRepo is shared through this single by CheckoutDeliveryVm,
        // PersonalShopperServiceVm and ProfileVm.
        rootScope12.save(new BeanDefinition(rootScope12, Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, serviceRepoDefinition, kind, emptyList, options12, new Properties(), new Callbacks()), false);
        BankRepoDefinition bankRepoDefinition = BankRepoDefinition.INSTANCE;
        ScopeDefinition rootScope13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        rootScope13.save(new BeanDefinition(rootScope13, Reflection.getOrCreateKotlinClass(BankRepo.class), null, bankRepoDefinition, kind, emptyList, options13, new Properties(), new Callbacks()), false);
        ProductRepoDefinition productRepoDefinition = ProductRepoDefinition.INSTANCE;
        ScopeDefinition rootScope14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        // AddProductVm receives this ProductRepo.
        rootScope14.save(new BeanDefinition(rootScope14, Reflection.getOrCreateKotlinClass(ProductRepo.class), null, productRepoDefinition, kind, emptyList, options14, new Properties(), new Callbacks()), false);
        InformationRepoDefinition informationRepoDefinition = InformationRepoDefinition.INSTANCE;
        ScopeDefinition rootScope15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        // InfoListVm resolves this InformationRepo.
        rootScope15.save(new BeanDefinition(rootScope15, Reflection.getOrCreateKotlinClass(InformationRepo.class), null, informationRepoDefinition, kind, emptyList, options15, new Properties(), new Callbacks()), false);
        ShoppingRepoDefinition shoppingRepoDefinition = ShoppingRepoDefinition.INSTANCE;
        ScopeDefinition rootScope16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        // ShoppingListVm receives this ShoppingRepo.
        rootScope16.save(new BeanDefinition(rootScope16, Reflection.getOrCreateKotlinClass(ShoppingRepo.class), null, shoppingRepoDefinition, kind, emptyList, options16, new Properties(), new Callbacks()), false);
        ChatRepoDefinition chatRepoDefinition = ChatRepoDefinition.INSTANCE;
        ScopeDefinition rootScope17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        // ChatListVm and ChatRoomVm both receive this same ChatRepo instance.
        rootScope17.save(new BeanDefinition(rootScope17, Reflection.getOrCreateKotlinClass(ChatRepo.class), null, chatRepoDefinition, kind, emptyList, options17, new Properties(), new Callbacks()), false);
        // Only the saved definitions matter to the module builder, so Unit is returned.
        return Unit.INSTANCE;
    }
}
