package com.valnovel.spiteandmalice;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.ScaleModifier;

// Chip burst particle effect
class ChipBurstEffect implements Runnable {
	final DailyBonusRunner host;

	ChipBurstEffect(DailyBonusRunner dailyBonusRunner) {
		this.host = dailyBonusRunner;
	}

	@Override
	public void run() {
		// The bound is inclusive, so todayIndex + 1 bursts are started. A value of 0 still gives
		// one burst, and a negative value gives none.
		for (int i = 0; i <= host.bonus.todayIndex; i++) {
			new ParticleSystem(host.bonus, 10, R.drawable.icn_chips, 1000L)
					.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f)
					.setAcceleration(0.00006f, 90)
					.setInitialRotationRange(0, 360)
					.setRotationSpeed(150.0f)
					.setFadeOut(250L)
					.addModifier(
							new ScaleModifier(0.0f, 0.75f, 0L,
									750L))
					.oneShot(
							host.bonus.coinIcons[host.bonus.todayIndex],
							10);
		}
	}
}
