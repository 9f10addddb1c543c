package cn.lanrotec.android.app.framework.db.dao;

/**
 * A default implementation for DAO objects.
 */
public abstract class AbstractDAO {

	/**
	 * Turns asterisk (*) wildcards into percent (%) wildcards.
	 * 
	 * @param s
	 *            a String to be updated.
	 * @return String
	 */
	protected static final String adjustWildcards(final String s) {
		// Wraps the pattern in percent signs for a contains match, e.g. "a*b" becomes "%a%b%";
		// null stays null.
		return (null != s) ? "%" + s.replace('*', '%') + "%" : null;
	}

	/**
	 * Returns a lower case representation of a String.
	 * 
	 * @param s
	 *            a String to be updated.
	 * @return String
	 */
	protected static final String toLower(final String s) {
		return (null != s) ? s.toLowerCase() : null;
	}
}
