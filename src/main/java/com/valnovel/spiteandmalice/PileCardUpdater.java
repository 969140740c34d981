package com.valnovel.spiteandmalice;

/**
 * Shows the top card of opponentStockPile on opponentStockCard. opponentStockPile must hold at
 * least one card when this runs, or get() throws.
 */
class PileCardUpdater implements Runnable {

    final Playing playing;
    PileCardUpdater(Playing playing) {
        this.playing = playing;
    }

    /**
     * The last element of opponentStockPile is the face-up card, so size() - 1 is read.
     */
    @Override
    public void run() {
        String top = playing.opponentStockPile.get(playing.opponentStockPile.size() - 1);
        int resId = playing.getResources().getIdentifier(top, "drawable", playing.getPackageName());
        playing.opponentStockCard.setBackgroundResource(resId);
    }
}
