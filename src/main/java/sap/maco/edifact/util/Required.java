package sap.maco.edifact.util;

/**
 * This class is used for define the set of required field
 * 
 */

public class Required {

	/**
	 * Single-letter codes that mark how a field is required.
	 */
	public static String REQUIRED = "R";

	public static String MANDATORY = "M";

	public static String CONDITIONAL = "C";

	public static String NOT_IN_USE = "N";

	public static String DEPENDE = "D";

}
