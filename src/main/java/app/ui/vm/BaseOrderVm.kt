package app.ui.vm

import app.repo.OrderRepo
import app.repo.UserRepo
import com.eltemex.app.core.CoreVm

/**
 * Base of the order list view models: holds the order repository they load from.
 */
abstract class BaseOrderVm(val repo: OrderRepo, userRepo: UserRepo) : CoreVm()
