/*
 * Hides the page's error view (4 is View.INVISIBLE) and reloads its web view.
 */
package unnamed;

public class ReloadRunnable implements Runnable
{
	public final WebErrorPage host;
	public ReloadRunnable(WebErrorPage page)
	{
		super();
		this.host = page;
	}

	@Override
	public void run(){
		this.host.errorView.setVisibility(4);
		this.host.container.webView.reload();
	}
}
