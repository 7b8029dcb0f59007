package listeners;

import rewarded.RewardedAdHolder;

/**
 * Takes the reward and does nothing with it.
 */
public final class EmptyRewardListener implements RewardedAdHolder.RewardListener {
    @Override
    public final void onUserEarnedReward() {
    }
}
