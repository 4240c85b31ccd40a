/*
 * Base loader holding start, cancel and retain flags; cancel and restart cast the instance to
 * ConcreteLoader, so only that subclass may call them.
 */
package app.loader;

import app.loadermanager.LoaderRegistry;

import androidx.loader.content.ModernAsyncTask;

public class AsyncLoader<D> {
	
	public final void cancel() {
		ConcreteLoader impl = (ConcreteLoader) this;
		if (impl.task != null) {
			boolean started = impl.started;
			if (!started) {
				if (started) {
					impl.restart();
				} else {
					impl.deferred = true;
				}
			}
			
			// If a cancelled task is already held, the current one is just dropped; otherwise
			// cancel(false) is requested, and the task is kept as canceledTask only when that call
			// returns true.
			if (impl.canceledTask != null) {
				impl.task.getClass();
				impl.task = null;
			} else {
				impl.task.getClass();
				ModernAsyncTask task = impl.task;
				task.c.set(true);
				boolean cancelled = task.a.cancel(false);
				if (cancelled) {
					impl.canceledTask = impl.task;
				}
				impl.task = null;
			}
		}
	}
	
	/**
	 * Cancels any current task first, so a single new LoadTask is in place before load runs.
	 */
	public final void restart() {
		ConcreteLoader impl = (ConcreteLoader) this;
		impl.cancel();
		impl.task = impl.new LoadTask();
		impl.load();
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(64);
		Class<?> cls = this.getClass();
		sb.append(cls.getSimpleName());
		sb.append("{");
		int i = System.identityHashCode(cls);
		sb.append(Integer.toHexString(i));
		sb.append(" id=0}");
		return sb.toString();
	}
	
	public boolean canceled;
	
	public boolean deferred;
	
	public boolean retaining;
	
	public boolean started;
	
	public LoaderRegistry.Entry cache;
}
