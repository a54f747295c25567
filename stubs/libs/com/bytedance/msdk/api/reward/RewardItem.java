// Stand-in for GroMore's RewardItem: the reward of a rewarded ad (never granted here: no ad is served).
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
