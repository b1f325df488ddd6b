/*
 * Marker interface that gives DataSource a distinct content-source type with no added members.
 */
package unnamed;

public interface ContentSource extends DataSource {}
