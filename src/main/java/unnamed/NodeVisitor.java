/*
 * Callback interface with seven per-node visit methods, a leaf method that takes a JsonGenerator,
 * and index and count variants, plus shared constants for a no-op sink and a single-space
 * delimiter.
 */
package unnamed;

public interface NodeVisitor {
	public static final NullSink NOOP_SINK = new NullSink();
	public static final Delimiter SEPARATOR = new Delimiter(" ");
	void visitFirst(VisitedNode node);
	void visitSecond(VisitedNode node);
	void visitThird(VisitedNode node);
	void visitFourth(VisitedNode node);
	void visitFifth(VisitedNode node);
	void visitSixth(VisitedNode node);
	void visitSeventh(VisitedNode node);
	void visitLeaf(JsonGenerator generator);
	void visitIndexed(VisitedNode node, int index);
	void visitCounted(VisitedNode node, int count);
}
