// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.core.api

/** What an ad callback says about the ad: here, its placement. */
class ATAdInfo(private val placementId: String) {
    override fun toString() = "ATAdInfo(placementId=$placementId)"
}
