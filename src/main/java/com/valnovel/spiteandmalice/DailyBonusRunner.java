/*
 * Hands work to the activity's UI thread by posting a ChipBurstEffect built from this runner.
 */
package com.valnovel.spiteandmalice;

class DailyBonusRunner implements Runnable {
    final DailyBonus bonus;
    DailyBonusRunner(DailyBonus bonus) { this.bonus = bonus; }

    @Override
    public void run() {
        bonus.runOnUiThread(new ChipBurstEffect(this));
    }
}
