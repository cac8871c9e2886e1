package app.event

/**
 * Posted on the EventBus with the new balance after a withdraw or top-up.
 */
class BalanceUpdatedEvent(
    @JvmField
    val balance: Long?
)
