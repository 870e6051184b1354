package sap.maco.edifact.segment;

/**
 * The UNA service string advice: component separator, data element
 * separator, decimal mark, release character, a reserved space and the
 * segment terminator.
 * 
 */
public class UNASegement {

	public static String print() {
		return "UNA:+.? '";
	}

}
