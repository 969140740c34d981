package com.valnovel.spiteandmalice;

/**
 * Same display step as PileCardUpdater: opponentStockPile must be non-empty, and its last element
 * is drawn on opponentStockCard.
 */
class PileCardRefresher implements Runnable {

    final Playing playing;
    PileCardRefresher(Playing playing) {
        this.playing = playing;
    }

    @Override
    public void run() {

        String top = playing.opponentStockPile.get(playing.opponentStockPile.size()-1);
        int resId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
        playing.opponentStockCard.setBackgroundResource(resId);

    }
}
