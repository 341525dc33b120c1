package event

/** Posted after a reading is saved or deleted; pages showing readings reload. */
class BloodPressureChangedEvent

/** Posted when the VIP page closes; the current page may offer the five-star unlock. */
class FavorableCommentEvent
