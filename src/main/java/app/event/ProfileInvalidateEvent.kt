package app.event

/**
 * Posted on the EventBus after a profile edit, so screens showing the profile reload it.
 */
class ProfileInvalidateEvent
