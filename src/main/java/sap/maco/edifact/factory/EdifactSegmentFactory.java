package sap.maco.edifact.factory;

import java.util.ArrayList;
import java.util.Properties;

import sap.maco.edifact.dataelement.EdifactSegmentStructure;
import sap.maco.edifact.dataelement.basic.ComplexDataElement;
import sap.maco.edifact.dataelement.basic.DataElement;
import sap.maco.edifact.segment.Segment;
import sap.maco.edifact.segment.SegmentGroup;
import sap.maco.edifact.util.LoadMigHelper;
import sap.maco.tool.SeparatorHelper;
import sap.maco.tool.UtilityHelper;
import sap.maco.util.CommonConfig;

/**
 * Builds segments and segment groups from the MIG files.
 * 
 */
public class EdifactSegmentFactory {

	/**
	 * Loads the data elements listed under &lt;full path&gt;_mig in the
	 * segment's MIG; a complex data element gets the components listed under
	 * &lt;name&gt;_mig.
	 */
	public static EdifactSegmentStructure loadEdifactDataElementFromSegmentMig(
			String messageName, String segmentName, String segmentFullPathName) {
		Properties segmentProperties = LoadMigHelper
				.loadSegmentMigProperties(messageName, segmentName);
		EdifactSegmentStructure segmentStructure = new EdifactSegmentStructure();
		for (String dataElementName : SeparatorHelper.getArrayListBySeparator(
				segmentProperties.getProperty(LoadMigHelper
						.getMigKey(segmentFullPathName)),
				CommonConfig.VERTICAL_BAR_SEPARATOR)) {
			if (UtilityHelper.isComplexDataElementInSegment(dataElementName)) {
				ComplexDataElement complexDataElement = new ComplexDataElement(
						dataElementName);
				for (String componentName : SeparatorHelper
						.getArrayListBySeparator(segmentProperties
								.getProperty(LoadMigHelper
										.getMigKey(dataElementName)),
								CommonConfig.VERTICAL_BAR_SEPARATOR)) {
					complexDataElement.getDataElements().add(
							new DataElement(componentName));
				}
				segmentStructure.getDataElements().add(complexDataElement);
			} else {
				segmentStructure.getDataElements().add(
						new DataElement(dataElementName));
			}
		}
		return segmentStructure;
	}

	/**
	 * Builds a new segment group whose list is keyed by the prefix and the group
	 * name (e.g. "SG4_" and "SG5" give sg4_sg5_mig), with its nested groups.
	 * Returns null when the message MIG has no such list.
	 */
	public static Object createSegmentGroupBySegmentNameInMessageMigProperties(
			String messageName, String prefix, String segmentGroupName,
			Properties messageProperties) {
		String segmentGroupPath = prefix + segmentGroupName;
		if (messageProperties.getProperty(LoadMigHelper
				.getMigKey(segmentGroupPath)) == null) {
			return null;
		}
		SegmentGroup segmentGroup = new SegmentGroup();
		segmentGroup.setSegmentName(segmentGroupName);
		segmentGroup.setSegments(createSegmentsInMessageMigProperties(
				messageName, segmentGroupPath + CommonConfig.UNDERSCORE,
				segmentGroupPath, messageProperties));
		return segmentGroup;
	}

	/**
	 * Builds the entries listed under &lt;listName&gt;_mig in MIG order: a
	 * segment group name becomes a SegmentGroup, a segment name a Segment whose
	 * full path is the prefix and its name.
	 */
	public static ArrayList<Object> createSegmentsInMessageMigProperties(
			String messageName, String prefix, String listName,
			Properties messageProperties) {
		ArrayList<Object> segments = new ArrayList<Object>();
		for (String segmentName : SeparatorHelper.getArrayListBySeparator(
				messageProperties.getProperty(LoadMigHelper.getMigKey(listName)),
				CommonConfig.VERTICAL_BAR_SEPARATOR)) {
			if (UtilityHelper.isValueInEdifactEdifactSegmentGroupEnum(segmentName)) {
				segments.add(createSegmentGroupBySegmentNameInMessageMigProperties(
						messageName, prefix, segmentName, messageProperties));
			} else if (UtilityHelper.isValueInServiceSegmentEnum(segmentName)
					|| UtilityHelper.isValueInGeneralSegmentEnum(segmentName)) {
				Segment segment = new Segment();
				segment.setSegmentName(segmentName);
				segment.setSegmentStructure(loadEdifactDataElementFromSegmentMig(
						messageName, segmentName, prefix + segmentName));
				segments.add(segment);
			}
		}
		return segments;
	}

}
