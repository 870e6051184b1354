/*
 * Holds an ordered, mixed list of Segment and SegmentGroup items and offers name lookups plus
 * rendering to EDIFACT text. The lookups scan only the top level and return the first match. The
 * index methods first confirm the name exists with isSegmentExist, then walk a ListIterator
 * forward or backward. composeEdifactMessageSnippet descends into nested groups and appends each
 * printable segment. The index and compose methods take the list as an argument rather than using
 * the field, so they can also run on a group's children.
 */
package sap.maco.edifact.segment;

import java.util.ArrayList;
import java.util.ListIterator;

import sap.maco.tool.UtilityHelper;
import sap.maco.util.CommonConfig;

/**
 * This class defines a segment list for any segment which belongs to a message
 * or a segment group.
 * 
 * @see Segment
 * @see SegmentGroup
 * 
 */

public class SegmentList {

	// can contain segment group objects or segment objects....
	// check item with UtilityHelper.isObjectInstanceOfSegmentGroup(itemobject)
	// to determine it is a segment or a segment group

	private ArrayList<Object> segments;

	public ArrayList<Object> getSegments() {
		return segments;
	}

	public void setSegments(ArrayList<Object> segments) {
		this.segments = segments;
	}

	/**
	 * Returns the first group whose name equals segmentName, or null if none matches. Plain
	 * Segment items are skipped even when their names match. The field must be set, or the loop
	 * throws.
	 */
	public SegmentGroup getSegmentGroup(String segmentName) {
		for (Object segmentObject : getSegments()) {
			if (UtilityHelper.isObjectInstanceOfSegmentGroup(segmentObject)) {
				if (UtilityHelper
						.convertToSegmentGroupObject(segmentObject)
						.getSegmentName().equals(segmentName)) {
					return UtilityHelper
							.convertToSegmentGroupObject(segmentObject);
				}
			}
		}
		return null;
	}

	/**
	 * Counterpart for plain Segment items only, so a name that exists only as a group yields null.
	 * Children of nested groups are not searched.
	 */
	public Segment getSegment(String segmentName) {
		for (Object segmentObject : getSegments()) {
			if (UtilityHelper.isObjectInstanceOfSegment(segmentObject)) {				
				if (UtilityHelper.convertToSegmentObject(segmentObject)
						.getSegmentName().equals(segmentName)) {
					return UtilityHelper.convertToSegmentObject(segmentObject);
				}
			}
		}
		return null;
	}

	/**
	 * Matches both segments and groups at the top level only. Items that are neither type are
	 * ignored.
	 */
	public boolean isSegmentExist(ArrayList<Object> segments,
			String segmentName) {
		for (Object segment : segments) {
			if (UtilityHelper.isObjectInstanceOfSegment(segment)) {
				Segment segmentObject = UtilityHelper
						.convertToSegmentObject(segment);
				if (segmentObject.getSegmentName().equals(segmentName)) {
					return true;
				}
			}
			if (UtilityHelper.isObjectInstanceOfSegmentGroup(segment)) {
				SegmentGroup segmentGroupObject = UtilityHelper
						.convertToSegmentGroupObject(segment);
				if (segmentGroupObject.getSegmentName().equals(segmentName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Once next() has returned an item, previousIndex() is that item's position. For example, with
	 * [UNH, SG1, BGM] and the name "SG1", next() returns SG1 and the result is 1. Returns -1 when
	 * the name is absent.
	 */
	public int getFirstSegmenIndexBySegmentName(ArrayList<Object> segments,
			String segmentName) {
		if (isSegmentExist(segments, segmentName)) {
			ListIterator<Object> listIterator = segments.listIterator();
			while (listIterator.hasNext()) {
				Object segment = listIterator.next();
				if (UtilityHelper.isObjectInstanceOfSegment(segment)) {
					Segment segmentObject = UtilityHelper
							.convertToSegmentObject(segment);
					if (segmentObject.getSegmentName().equals(segmentName)) {
						return listIterator.previousIndex();
					}
				}
				if (UtilityHelper.isObjectInstanceOfSegmentGroup(segment)) {
					SegmentGroup segmentGroupObject = UtilityHelper
							.convertToSegmentGroupObject(segment);
					if (segmentGroupObject.getSegmentName()
							.equals(segmentName)) {
						return listIterator.previousIndex();
					}
				}
			}
		}

		return -1;
	}

	/**
	 * The iterator starts at size(), so previous() walks from the end. After previous() returns an
	 * item, nextIndex() is that item's position. For example, with [A, B, A] and the name "A", the
	 * result is 2.
	 */
	public int getLasttSegmenIndexBySegmentName(ArrayList<Object> segments,
			String segmentName) {
		if (isSegmentExist(segments, segmentName)) {
			ListIterator<Object> listIterator = segments.listIterator(segments
					.size());
			while (listIterator.hasPrevious()) {
				Object segment = listIterator.previous();
				if (UtilityHelper.isObjectInstanceOfSegment(segment)) {
					Segment segmentObject = UtilityHelper
							.convertToSegmentObject(segment);
					if (segmentObject.getSegmentName().equals(segmentName)) {
						return listIterator.nextIndex();
					}
				}
				if (UtilityHelper.isObjectInstanceOfSegmentGroup(segment)) {
					SegmentGroup segmentGroupObject = UtilityHelper
							.convertToSegmentGroupObject(segment);
					if (segmentGroupObject.getSegmentName()
							.equals(segmentName)) {
						return listIterator.nextIndex();
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Builds on the passed-in string, so callers normally start with an empty one. A group's
	 * output is inserted at the group's own position, depth first. A segment whose structure is
	 * null or prints empty is omitted entirely, with no name and no apostrophe. For example, BGM
	 * with structure text "+E01" adds "BGM+E01'".
	 */
	public String composeEdifactMessageSnippet(ArrayList<Object> segments,
			String ediFactMessageSnippet) {
		for (Object segmentObject : segments) {
			if (UtilityHelper.isObjectInstanceOfSegmentGroup(segmentObject)) {
				SegmentGroup segmentGroupObject = UtilityHelper
						.convertToSegmentGroupObject(segmentObject);
				ediFactMessageSnippet = composeEdifactMessageSnippet(
						segmentGroupObject.getSegments(),
						ediFactMessageSnippet);
			}
			if (UtilityHelper.isObjectInstanceOfSegment(segmentObject)) {
				Segment segment = UtilityHelper
						.convertToSegmentObject(segmentObject);
				if (segment.getSegmentStructure() != null && !segment
						.getSegmentStructure().printEdifactMessageSnippet()
						.equals(CommonConfig.EMPTY)) {
					ediFactMessageSnippet = ediFactMessageSnippet
							+ segment.getSegmentName()
							+ segment.getSegmentStructure()
									.printEdifactMessageSnippet()
							+ "'";
				}
			}
		}
		return ediFactMessageSnippet;
	}

}
