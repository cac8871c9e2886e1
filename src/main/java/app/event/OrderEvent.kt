package app.event

import com.eltemex.app.data.Order

/**
 * Posted on the EventBus when an order changed: with the order when it is known, without it when
 * only a notification said so.
 */
class OrderEvent @JvmOverloads constructor(
    @JvmField
    val order: Order? = null
)
