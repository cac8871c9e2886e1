package app.event

/**
 * Posted on the EventBus when the voucher list must be fetched again.
 */
class VouchersUpdatedEvent
