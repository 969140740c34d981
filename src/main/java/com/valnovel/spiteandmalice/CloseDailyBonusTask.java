package com.valnovel.spiteandmalice;

/** Dismisses the DailyBonus screen with the close-from-right animation. */
class CloseDailyBonusTask implements Runnable {
    final DailyBonus act;

    CloseDailyBonusTask(DailyBonus act) {
        this.act = act;
    }

    public void run() {
        // overridePendingTransition is called right after finish so the closing uses these
        // animations instead of the default.
        act.finish();
        act.overridePendingTransition(R.anim.none, R.anim.close_from_right);
    }
}
