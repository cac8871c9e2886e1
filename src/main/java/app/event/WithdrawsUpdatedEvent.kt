package app.event

/**
 * Posted on the EventBus when the withdraw list must be fetched again.
 */
class WithdrawsUpdatedEvent
