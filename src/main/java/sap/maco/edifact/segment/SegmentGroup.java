package sap.maco.edifact.segment;

import sap.maco.util.CommonConfig;

/**
 * A segment group (SG1, SG2, ...): a named segment list that can hold
 * segments and nested segment groups.
 * 
 * @see SegmentList
 */
public class SegmentGroup extends SegmentList {

	private String segmentName;

	public String getSegmentName() {
		return segmentName;
	}

	public void setSegmentName(String segmentName) {
		this.segmentName = segmentName;
	}

	/**
	 * Prints the segments of this group, each with its tag and terminator.
	 */
	public String printEdifactMessageSnippet() {
		return composeEdifactMessageSnippet(getSegments(), CommonConfig.EMPTY);
	}

}
