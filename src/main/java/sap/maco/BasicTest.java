/*
 * Gives test subclasses two helpers that fetch a segment or a segment group by name, each passing
 * the call straight to the message structure.
 */
package sap.maco;

import sap.maco.edifact.message.EdifactMessageStructure;
import sap.maco.edifact.segment.Segment;
import sap.maco.edifact.segment.SegmentGroup;

public class BasicTest {
	protected Segment getSegment(EdifactMessageStructure message, String segmentName) {
		return message.getSegment(segmentName);
	}

	protected SegmentGroup getSegmentGroup(EdifactMessageStructure message, String segmentName) {
		return message.getSegmentGroup(segmentName);
	}
}
