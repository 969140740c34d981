/*
 * Runs after RobotPlayCard removes a stock card and shows the new last element of
 * opponentStockPile on opponentStockCard; get() throws if the list is empty.
 */
package com.valnovel.spiteandmalice;

class RobotTopCardRefresher implements Runnable {

    final RobotPlayCard task;
    RobotTopCardRefresher(RobotPlayCard task) {
        this.task = task;
    }

    @Override
    public void run() {
        String top = task.playing.opponentStockPile.get(task.playing.opponentStockPile.size() - 1);
        int resId = task.playing.getResources().getIdentifier(top, "drawable", task.playing.getPackageName());
        task.playing.opponentStockCard.setBackgroundResource(resId);
    }
}
