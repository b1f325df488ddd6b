/*
 * Four access modes: an automatic choice plus read, write, or both.
 */
package unnamed;

public enum AccessMode {
    AUTO,
    
    READ_ONLY,
    
    WRITE_ONLY,
    
    READ_WRITE;
}
