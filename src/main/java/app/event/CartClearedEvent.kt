package app.event

/**
 * Posted on the EventBus when the cart changes, so the screens showing quantities refresh.
 */
class CartClearedEvent
