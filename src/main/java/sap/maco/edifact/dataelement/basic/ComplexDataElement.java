package sap.maco.edifact.dataelement.basic;

import java.util.ArrayList;

import sap.maco.tool.SeparatorHelper;
import sap.maco.util.CommonConfig;

/**
 * A complex (composite) data element: its components in MIG order.
 * 
 * @see DataElement
 */
public class ComplexDataElement {

	private String dataElementName;

	private ArrayList<DataElement> dataElements = new ArrayList<DataElement>();

	public ComplexDataElement(String dataElementName) {
		this.dataElementName = dataElementName;
	}

	public String getDataElementName() {
		return dataElementName;
	}

	public ArrayList<DataElement> getDataElements() {
		return dataElements;
	}

	/**
	 * Returns the first component with this name, or null when none matches.
	 */
	public DataElement getDataElement(String dataElementName) {
		for (DataElement dataElement : getDataElements()) {
			if (dataElement.getDataElementName().equals(dataElementName)) {
				return dataElement;
			}
		}
		return null;
	}

	/**
	 * Joins the component values with ':'; empty components before a filled one
	 * keep their place, trailing empty ones are dropped.
	 */
	public String printEdifactMessageSnippet() {
		ArrayList<String> values = new ArrayList<String>();
		for (DataElement dataElement : getDataElements()) {
			values.add(dataElement.getValue());
		}
		return SeparatorHelper.joinWithoutTrailingEmptyValues(values,
				CommonConfig.COMPONENT_SEPARATOR);
	}

}
