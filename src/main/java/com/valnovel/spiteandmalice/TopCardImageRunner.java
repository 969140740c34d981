package com.valnovel.spiteandmalice;

/**
 * Shows the top card of opponentStockPile on opponentStockCard. The pile must not be empty, or
 * get(-1) throws.
 */
class TopCardImageRunner implements Runnable {
    final Playing game;
    TopCardImageRunner(Playing game) { this.game = game; }

    @Override
    public void run() {
        String card = game.opponentStockPile.get(game.opponentStockPile.size() - 1);
        int res = game.getResources().getIdentifier(card, "drawable", game.getPackageName());
        game.opponentStockCard.setBackgroundResource(res);
    }
}
