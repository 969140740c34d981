package com.valnovel.spiteandmalice;

// Chip burst particle effect
class ChipBurstEffect implements Runnable {
	final DailyBonusRunner host;

	ChipBurstEffect(DailyBonusRunner dailyBonusRunner) {
		this.host = dailyBonusRunner;
	}

	@Override
	public void run() {
		// The bound is inclusive, so backFrame2 + 1 bursts are started. A value of 0 still gives
		// one burst, and a negative value gives none.
		for (int i = 0; i <= host.bonus.todayIndex; i++) {
			new com.b.a.d(host.bonus, 10, R.drawable.icn_chips, 1000L)
					.a(-0.2f, 0.2f, -0.2f, 0.04f)
					.a(0.00006f, 90)
					.a(0, 360)
					.b(150.0f)
					.a(250L)
					.a(
							new com.b.a.b.c(0.0f, 0.75f, 0L,
									750L))
					.a(
							host.bonus.coinIcons[host.bonus.todayIndex],
							10);
		}
	}
}
