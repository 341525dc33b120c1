package ads

/** The ad placement ids, filled from the synced ad configuration. */
object AdIdHolder {
    var splashId1 = ""
    var splashId2 = ""
    var interstitialId = ""
    var rewardId = ""
    var bannerId = ""
    var nativeId = ""
}
