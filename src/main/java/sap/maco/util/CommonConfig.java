package sap.maco.util;

/**
 * Common configuration
 * 
 */

public class CommonConfig {

	// special chars
	public static char UNDERSCORE = '_';
	public static char SPACE = ' ';
	public static char SLASH = '/';
	/**
	 * A segment whose snippet equals this value is left out of the composed message.
	 */
	public static String EMPTY = "";

	// edifact complex data indictor
	public static String COMPLEX_DATA_ELEMENT_INDICATOR_S = "S";
	public static String COMPLEX_DATA_ELEMENT_INDICATOR_C = "C";

	// vertical bar delimiter, escaped for regex use
	public static String VERTICAL_BAR_SEPARATOR = "\\|";

	// edifact separators, as listed in the UNA segment
	public static String DATA_ELEMENT_SEPARATOR = "+";
	public static String COMPONENT_SEPARATOR = ":";

	// metadata keys
	public static String REQUIRED = "required";
	/**
	 * These keys are matched by exact spelling. Some are camelCase and some are lowercase, and
	 * that difference must be kept.
	 */
	public static String MIN_OCCURS = "minOccurs";
	public static String MAX_OCCURS = "maxOccurs";
	public static String EDIFACT_DATATYPE = "edifactDataType";
	public static String MIN_LENGTH = "minlength";
	public static String LENGTH = "length";
	public static String IS_FIXLENTH = "isfixlength";
	public static String IS_CODELIST = "iscodelist";

	// file name related
	public static String MESSAGE_MIG_PATH = "/sap/maco/edifact/message/mig/";
	/**
	 * Both paths end with a slash, so a file name can be appended directly.
	 */
	public static String SEGEMENT_MIG_PATH = "/sap/maco/edifact/segment/mig/";

	public static String MIG_POSTFIX = "MIG";
	public static String PROPERTIES_EXTENSION = ".properties";

}
