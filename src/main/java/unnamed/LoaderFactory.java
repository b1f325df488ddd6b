package unnamed;

/**
 * Both methods take the same SemVer control alongside their request parameters.
 */
public interface LoaderFactory extends ServiceProvider3
{
	TaggedHolder2 createFetcher(SourceParams params, SemVer control);
	TaggedHolder2 createLoader(RequestParams params, SemVer control);
}
