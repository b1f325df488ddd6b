/*
 * On any failure it completes the held Completer, whatever the cause, and isReady always reports
 * false.
 */
package unnamed;

public final class CancelOnErrorHandler extends CancelHandler
{
	public final Completer job;



	public CancelOnErrorHandler(Completer job)
	{
		this.job = job;
	}

	
	@Override
	public final void onFailure(Throwable cause)
	{
		job.complete();
	}

	@Override
	public final boolean isReady()
	{
		return false;
	}
}
