package sap.maco.edifact.enums;

/**
 * The EDIFACT general segments (UNTDID) known to the MIG files.
 * 
 */
public enum GeneralSegment {
	BGM, DTM, RFF, NAD, CTA, ERC, FTX
}
