package sap.maco.edifact.enums;

/**
 * The EDIFACT segment groups known to the MIG files.
 * 
 */
public enum EdifactSegmentGroup {
	SG1, SG2, SG3, SG4, SG5
}
