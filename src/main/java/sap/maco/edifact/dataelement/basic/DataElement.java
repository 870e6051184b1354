package sap.maco.edifact.dataelement.basic;

import sap.maco.util.CommonConfig;

/**
 * A simple data element of a segment or a component of a complex data element:
 * its MIG name and the value a caller sets on it.
 * 
 */
public class DataElement {

	private String dataElementName;

	// unset values stay empty and print as nothing
	private String value = CommonConfig.EMPTY;

	public DataElement(String dataElementName) {
		this.dataElementName = dataElementName;
	}

	public String getDataElementName() {
		return dataElementName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
