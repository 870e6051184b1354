package sap.maco.edifact.segment;

import sap.maco.edifact.dataelement.EdifactSegmentStructure;

/**
 * A segment of a message or a segment group: its name (tag) and the structure
 * that holds its data elements.
 * 
 * @see EdifactSegmentStructure
 */
public class Segment {

	private String segmentName;

	private EdifactSegmentStructure segmentStructure;

	public String getSegmentName() {
		return segmentName;
	}

	public void setSegmentName(String segmentName) {
		this.segmentName = segmentName;
	}

	public EdifactSegmentStructure getSegmentStructure() {
		return segmentStructure;
	}

	public void setSegmentStructure(EdifactSegmentStructure segmentStructure) {
		this.segmentStructure = segmentStructure;
	}

}
