/*
 * Immutable holder for a token's code, name, value and scopes. The constructor takes name first,
 * then code.
 */
package unnamed;

import java.util.Set;

public final class TokenInfo {
	public final int code;
    public final String name;
    public final String value;
    public final Set scopes;
    public TokenInfo(String name, int code, String value, Set scopes) {
		super();
		this.code = code;
		this.name = name;
		this.value = value;
		this.scopes = scopes;
	}
}
