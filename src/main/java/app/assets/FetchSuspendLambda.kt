/*
 * Suspends to fetch the subscription list through a PayApi2 instance built by ApiFactory.
 */
package app.assets

import network.ApiFactory

suspend fun fetchSubscriptionList()
= ApiFactory.getInstance().create(PayApi2::class.java).getSubscriptionList()
