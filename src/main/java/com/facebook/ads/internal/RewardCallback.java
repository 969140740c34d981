/*
 * Maps the reward server call's outcome to a reward event on the host's reward listener; nothing
 * is sent when that listener is null.
 */
package com.facebook.ads.internal;

class RewardCallback implements RewardServerCall.Callback {
    final RewardHost listener;

    RewardCallback(RewardHost rewardHost) {
        listener = rewardHost;
    }

    @Override
    public void onFailure() {
        if (listener.rewardListener != null) {
            listener.rewardListener.onRewardEvent(RewardStatus.REWARD_SERVER_FAILED.getValue());
        }
    }

    @Override
    public void onResponse(RewardResponse rewardData) {
        if (listener.rewardListener == null) {
            return;
        }

        // A null response also counts as failure, so only a non-null successful response reports
        // REWARD_SERVER_SUCCESS.
        if (rewardData == null || !rewardData.isSuccess()) {
            listener.rewardListener.onRewardEvent(RewardStatus.REWARD_SERVER_FAILED.getValue());
        } else {
            listener.rewardListener.onRewardEvent(RewardStatus.REWARD_SERVER_SUCCESS.getValue());
        }
    }
}
