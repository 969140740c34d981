/*
 * Redraws the opponent stock card from the last element of opponentStockPile, reached through the
 * posted RobotPlayCardCollect; the list must be non-empty when this runs.
 */
package com.valnovel.spiteandmalice;

class RobotPlayCardCollectRefresher implements Runnable {

    final RobotPlayCardCollect task;
    RobotPlayCardCollectRefresher(RobotPlayCardCollect task) {
        this.task = task;
    }

    @Override
    public void run() {
        String top = task.playing.opponentStockPile.get(task.playing.opponentStockPile.size() - 1);
        int resId = task.playing.getResources().getIdentifier(top, "drawable", task.playing.getPackageName());
        task.playing.opponentStockCard.setBackgroundResource(resId);
    }
}
