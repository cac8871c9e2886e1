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
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/**
 * Registers seventeen repositories as singles in the root scope. Each one is created lazily by its
 * definition's INSTANCE.
 */
public final class KoinDataModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final KoinDataModuleDefinition INSTANCE = new KoinDataModuleDefinition();

    public KoinDataModuleDefinition() {
        super(1);
    }

    // Declares each repository as a single in the module's root scope.
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module $this$module) {
        // The receiver is checked first so a null module fails here before any binding is saved.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        UserRepoDefinition userRepoDefinition = UserRepoDefinition.INSTANCE;
        // One Kind.Single value is shared by all seventeen declarations, so changing it changes
        // every repository's lifetime.
        Kind kind = Kind.Single;
        ScopeDefinition rootScope = $this$module.getRootScope();
        // The two false flags mean the binding is not created eagerly and does not override an
        // existing one. A duplicate type would therefore conflict rather than replace.
        Options options = $this$module.makeOptions(false, false);
        // Every binding gets an empty list of secondary types, so each is resolvable only by its
        // own class.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each binding is keyed by class with a null qualifier, so a type can appear only once
        // here. The value 384 is a default mask for the trailing constructor arguments.
        ScopeDefinition.save$default(rootScope, new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(UserRepo.class), null, userRepoDefinition, kind, emptyList, options, null, null, 384, null), false, 2, null);
        HomeRepoDefinition homeRepoDefinition = HomeRepoDefinition.INSTANCE;
        ScopeDefinition rootScope2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope2, new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(HomeRepo.class), null, homeRepoDefinition, kind, emptyList, options2, null, null, 384, null), false, 2, null);
        LocationRepoDefinition locationRepoDefinition = LocationRepoDefinition.INSTANCE;
        ScopeDefinition rootScope3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope3, new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(LocationRepo.class), null, locationRepoDefinition, kind, emptyList, options3, null, null, 384, null), false, 2, null);
        ArticleRepoDefinition articleRepoDefinition = ArticleRepoDefinition.INSTANCE;
        ScopeDefinition rootScope4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope4, new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(ArticleRepo.class), null, articleRepoDefinition, kind, emptyList, options4, null, null, 384, null), false, 2, null);
        VoucherRepoDefinition voucherRepoDefinition = VoucherRepoDefinition.INSTANCE;
        ScopeDefinition rootScope5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope5, new BeanDefinition(rootScope5, Reflection.getOrCreateKotlinClass(VoucherRepo.class), null, voucherRepoDefinition, kind, emptyList, options5, null, null, 384, null), false, 2, null);
        RecipeRepoDefinition recipeRepoDefinition = RecipeRepoDefinition.INSTANCE;
        ScopeDefinition rootScope6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope6, new BeanDefinition(rootScope6, Reflection.getOrCreateKotlinClass(RecipeRepo.class), null, recipeRepoDefinition, kind, emptyList, options6, null, null, 384, null), false, 2, null);
        StoreRepoDefinition storeRepoDefinition = StoreRepoDefinition.INSTANCE;
        ScopeDefinition rootScope7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // StoreRepo also needs FirebaseFirestore, which has to be bound in some other loaded
        // module.
        ScopeDefinition.save$default(rootScope7, new BeanDefinition(rootScope7, Reflection.getOrCreateKotlinClass(StoreRepo.class), null, storeRepoDefinition, kind, emptyList, options7, null, null, 384, null), false, 2, null);
        CoverageRepoDefinition coverageRepoDefinition = CoverageRepoDefinition.INSTANCE;
        ScopeDefinition rootScope8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope8, new BeanDefinition(rootScope8, Reflection.getOrCreateKotlinClass(CoverageRepo.class), null, coverageRepoDefinition, kind, emptyList, options8, null, null, 384, null), false, 2, null);
        AreaRepoDefinition areaRepoDefinition = AreaRepoDefinition.INSTANCE;
        ScopeDefinition rootScope9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope9, new BeanDefinition(rootScope9, Reflection.getOrCreateKotlinClass(AreaRepo.class), null, areaRepoDefinition, kind, emptyList, options9, null, null, 384, null), false, 2, null);
        OrderRepoDefinition orderRepoDefinition = OrderRepoDefinition.INSTANCE;
        ScopeDefinition rootScope10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // OrderRepo is shared by many view models, including CategoryVm, ShimmerViewModel,
        // ActionViewModel, OrderDetailVm2 and CheckoutDeliveryVm.
        ScopeDefinition.save$default(rootScope10, new BeanDefinition(rootScope10, Reflection.getOrCreateKotlinClass(OrderRepo.class), null, orderRepoDefinition, kind, emptyList, options10, null, null, 384, null), false, 2, null);
        BalanceRepoDefinition balanceRepoDefinition = BalanceRepoDefinition.INSTANCE;
        ScopeDefinition rootScope11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope11, new BeanDefinition(rootScope11, Reflection.getOrCreateKotlinClass(BalanceRepo.class), null, balanceRepoDefinition, kind, emptyList, options11, null, null, 384, null), false, 2, null);
        ServiceRepoDefinition serviceRepoDefinition = ServiceRepoDefinition.INSTANCE;
        ScopeDefinition rootScope12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope12, new BeanDefinition(rootScope12, Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, serviceRepoDefinition, kind, emptyList, options12, null, null, 384, null), false, 2, null);
        BankRepoDefinition bankRepoDefinition = BankRepoDefinition.INSTANCE;
        ScopeDefinition rootScope13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope13, new BeanDefinition(rootScope13, Reflection.getOrCreateKotlinClass(BankRepo.class), null, bankRepoDefinition, kind, emptyList, options13, null, null, 384, null), false, 2, null);
        ProductRepoDefinition productRepoDefinition = ProductRepoDefinition.INSTANCE;
        ScopeDefinition rootScope14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope14, new BeanDefinition(rootScope14, Reflection.getOrCreateKotlinClass(ProductRepo.class), null, productRepoDefinition, kind, emptyList, options14, null, null, 384, null), false, 2, null);
        InformationRepoDefinition informationRepoDefinition = InformationRepoDefinition.INSTANCE;
        ScopeDefinition rootScope15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope15, new BeanDefinition(rootScope15, Reflection.getOrCreateKotlinClass(InformationRepo.class), null, informationRepoDefinition, kind, emptyList, options15, null, null, 384, null), false, 2, null);
        ShoppingRepoDefinition shoppingRepoDefinition = ShoppingRepoDefinition.INSTANCE;
        ScopeDefinition rootScope16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope16, new BeanDefinition(rootScope16, Reflection.getOrCreateKotlinClass(ShoppingRepo.class), null, shoppingRepoDefinition, kind, emptyList, options16, null, null, 384, null), false, 2, null);
        ChatRepoDefinition chatRepoDefinition = ChatRepoDefinition.INSTANCE;
        ScopeDefinition rootScope17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        ScopeDefinition.save$default(rootScope17, new BeanDefinition(rootScope17, Reflection.getOrCreateKotlinClass(ChatRepo.class), null, chatRepoDefinition, kind, emptyList, options17, null, null, 384, null), false, 2, null);
        // The order of registration does not matter, because singles are only resolved on first
        // lookup.
        return Unit.INSTANCE;
    }
}
