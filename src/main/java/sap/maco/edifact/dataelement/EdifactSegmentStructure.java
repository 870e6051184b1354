package sap.maco.edifact.dataelement;

import java.util.ArrayList;

import sap.maco.edifact.dataelement.basic.ComplexDataElement;
import sap.maco.edifact.dataelement.basic.DataElement;
import sap.maco.tool.SeparatorHelper;
import sap.maco.util.CommonConfig;

/**
 * The data elements of one segment, in MIG order.
 * 
 * @see DataElement
 * @see ComplexDataElement
 */
public class EdifactSegmentStructure {

	// can contain DataElement objects or ComplexDataElement objects
	private ArrayList<Object> dataElements = new ArrayList<Object>();

	public ArrayList<Object> getDataElements() {
		return dataElements;
	}

	/**
	 * Returns the first simple data element with this name, or null when none
	 * matches. Components of complex data elements are not searched.
	 */
	public DataElement getDataElement(String dataElementName) {
		for (Object dataElement : getDataElements()) {
			if (dataElement instanceof DataElement && ((DataElement) dataElement)
					.getDataElementName().equals(dataElementName)) {
				return (DataElement) dataElement;
			}
		}
		return null;
	}

	/**
	 * Returns the first complex data element with this name, or null when none
	 * matches.
	 */
	public ComplexDataElement getComplexDataElement(String dataElementName) {
		for (Object dataElement : getDataElements()) {
			if (dataElement instanceof ComplexDataElement
					&& ((ComplexDataElement) dataElement).getDataElementName()
							.equals(dataElementName)) {
				return (ComplexDataElement) dataElement;
			}
		}
		return null;
	}

	/**
	 * Prints the segment without tag and terminator: each data element starts
	 * with '+', trailing empty data elements are dropped, so an empty segment
	 * gives CommonConfig.EMPTY.
	 */
	public String printEdifactMessageSnippet() {
		ArrayList<String> values = new ArrayList<String>();
		for (Object dataElement : getDataElements()) {
			if (dataElement instanceof ComplexDataElement) {
				values.add(((ComplexDataElement) dataElement)
						.printEdifactMessageSnippet());
			} else {
				values.add(((DataElement) dataElement).getValue());
			}
		}
		String snippet = SeparatorHelper.joinWithoutTrailingEmptyValues(values,
				CommonConfig.DATA_ELEMENT_SEPARATOR);
		if (snippet.equals(CommonConfig.EMPTY)) {
			return CommonConfig.EMPTY;
		}
		return CommonConfig.DATA_ELEMENT_SEPARATOR + snippet;
	}

}
