/*
 * Declares a single load operation that turns a wk2 context and a LoadRequest into an id5.
 */
package unnamed;

public interface ContentLoader {

    id5 load(
            wk2 context,
            LoadRequest request
    );
}
