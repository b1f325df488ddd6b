/*
 * Marks a filter as a content filter; adds no members to BaseFilter.
 */
package unnamed

interface ContentFilter : BaseFilter {

}
