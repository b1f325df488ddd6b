package unnamed;

/**
 * Extends ProcessorBase and adds no members of its own.
 */
public interface ProcessorChannel extends ProcessorBase {}
