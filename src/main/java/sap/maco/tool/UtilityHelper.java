/*
 * Static helpers that check segment names against three enum types, spot complex data element
 * names by their first letter, and test and cast list items. SegmentList relies on the test and
 * cast helpers to tell Segment from SegmentGroup in its mixed lists.
 */
package sap.maco.tool;

import java.util.EnumSet;

import sap.maco.edifact.enums.EdifactSegmentGroup;
import sap.maco.edifact.enums.GeneralSegment;
import sap.maco.edifact.enums.ServiceSegment;
import sap.maco.edifact.segment.Segment;
import sap.maco.edifact.segment.SegmentGroup;
import sap.maco.util.CommonConfig;

/**
 * utility helper
 * 
 */
public class UtilityHelper {

	/**
	 * Enum.valueOf throws for a null or unknown name, and the catch turns any exception into
	 * false. The match is therefore an exact, case-sensitive constant name, and contains is then
	 * true for any constant found.
	 */
	public static <E extends Enum<E>> boolean isValueInEnums(
			Class<E> _enumClass, String value) {
		try {
			return EnumSet.allOf(_enumClass).contains(Enum.valueOf(
					_enumClass, value));
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isValueInServiceSegmentEnum(String segmentName) {
		return isValueInEnums(ServiceSegment.class, segmentName);
	}
	
	public static boolean isValueInGeneralSegmentEnum(String segmentName) {
		return isValueInEnums(GeneralSegment.class, segmentName);
	}

	public static boolean isValueInEdifactEdifactSegmentGroupEnum(
			String segmentName) {
		return isValueInEnums(EdifactSegmentGroup.class, segmentName);
	}

	/**
	 * True when the name starts with "S" or "C", so "C002" is true and "3035" is false. A null
	 * name throws.
	 */
	public static boolean isComplexDataElementInSegment(String dataElementName) {
		if (dataElementName
				.startsWith(CommonConfig.COMPLEX_DATA_ELEMENT_INDICATOR_S)
				|| dataElementName
						.startsWith(CommonConfig.COMPLEX_DATA_ELEMENT_INDICATOR_C)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isObjectInstanceOfSegmentGroup(Object object) {
		return object instanceof SegmentGroup;
	}
	
	public static boolean isObjectInstanceOfSegment(Object object) {
		return object instanceof Segment;
	}
	
	/**
	 * Unchecked casts that throw ClassCastException on the wrong type, which is why callers test
	 * with the isObjectInstanceOf helpers first.
	 */
	public static SegmentGroup convertToSegmentGroupObject(Object object) {
		return (SegmentGroup) object;
	}
	
	public static Segment convertToSegmentObject(Object object) {
		return (Segment) object;
	}

}
