package sap.maco.edifact.message;

import sap.maco.edifact.segment.SegmentList;
import sap.maco.util.CommonConfig;

/**
 * A whole EDIFACT message: the top-level segments and segment groups of its
 * MIG, in MIG order.
 * 
 * @see SegmentList
 */
public class EdifactMessageStructure extends SegmentList {

	/**
	 * Prints the whole message without the UNA header; segments with no values
	 * are left out.
	 */
	public String printEdiFactMessage() {
		return composeEdifactMessageSnippet(getSegments(), CommonConfig.EMPTY);
	}

}
