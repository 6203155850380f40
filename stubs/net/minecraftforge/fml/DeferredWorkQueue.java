// Stand-in for Forge's DeferredWorkQueue: work queued while mods load, run by the host after loading.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> work = new ArrayList<>();

	/**
	 * Only queues and returns nothing, unlike Forge, which returns a CompletableFuture.
	 */
	public static void runLater(Runnable task) {
		work.add(task);
	}

	public static void runAll() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
