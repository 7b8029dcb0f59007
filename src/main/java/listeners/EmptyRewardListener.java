/*
 * A reward listener whose callback does nothing, for callers that have to pass one.
 */
package listeners;

import rewarded.RewardedAd;

/**
 * Takes the reward and does nothing with it.
 */
public final class EmptyRewardListener implements RewardedAd.RewardListener {
    @Override
    public final void onUserEarnedReward() {
    }
}
