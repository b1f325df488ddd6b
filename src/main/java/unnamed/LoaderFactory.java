/*
 * Builds HomePreviewRouter instances from source or request parameters plus a SemVer.
 */
package unnamed;

public interface LoaderFactory extends ServiceProvider3
{
	HomePreviewRouter createFetcher(SourceParams params, SemVer control);
	HomePreviewRouter createLoader(RequestParams params, SemVer control);
}
