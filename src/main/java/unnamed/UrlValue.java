/*
 * Wraps a URL string as a value: instances are equal only when their strings are equal, hashing
 * matches this, and toString prints Url(urlString=…).
 */
package unnamed;

public final class UrlValue extends ArrayUtils
{
	public final String urlString;
	
	
	public UrlValue(String urlString)
	{
		super(0);
		
		this.urlString = urlString;
	}
	
	@Override
	public final boolean equals(Object that)
	{
		if (this == that)
		{
			return true;
		}
		
		if (that instanceof UrlValue == false)
		{
			return false;
		}
		
		UrlValue thatUrl = (UrlValue) that;
		
		// A null urlString throws here and in hashCode.
		if (!urlString.equals(thatUrl.urlString))
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		return urlString.hashCode();
	}
	
	@Override
	public final String toString()
	{
		return "Url(" + 
				
				"urlString=" + urlString + 
				
				")";
	}
}
