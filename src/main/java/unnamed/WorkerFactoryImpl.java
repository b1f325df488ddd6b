/*
 * Supplies two workers, an ImmediateWorker and a ScheduledWorker on the given executor, plus a
 * one-element SwitchConverterFactory(1) list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class WorkerFactoryImpl extends AppServices
{
	@Override
	public final List createHandlers(Executor executor)
	{
		// Arrays.asList returns a fixed-size list, so adding to it throws.
		return Arrays.asList(new Worker2[]{
				new ImmediateWorker(),
				new ScheduledWorker(executor)});
	}

	@Override
	public final List emptyFactories()
	{
		return Collections.singletonList(new SwitchConverterFactory(1));
	}

	public WorkerFactoryImpl()
	{
		super(0);
	}
}
