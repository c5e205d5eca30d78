package com.teltetro.mobvision;

import net.fabricmc.api.ModInitializer;

public class MobVision implements ModInitializer {
	/**
	 * Left empty; the features shown all register in MobVisionClient.onInitializeClient.
	 */
	@Override
	public void onInitialize() {
		// This entrypoint is suitable for setting up common things for both the client and server side.
	}
}
