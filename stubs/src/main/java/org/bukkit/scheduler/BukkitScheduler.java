// Stand-in for the Bukkit server API: runs tasks after a delay, then every period, in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private long now;

	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		long start = now + delay;
		tasks.add(() -> {
			if (now >= start && (now - start) % period == 0)
				task.run();
		});
		return tasks.size();
	}

	public void tick() {
		tasks.forEach(Runnable::run);
		now++;
	}
}
