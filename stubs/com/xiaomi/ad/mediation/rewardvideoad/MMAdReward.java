// Stand-in for the vendor's ads SDK, which cannot be had here: the reward a video gave.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
