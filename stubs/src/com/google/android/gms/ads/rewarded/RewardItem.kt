// Stand-in for AdMob's RewardItem (Google Mobile Ads SDK): a reward's amount and type. Nothing
// here ever grants a reward.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
