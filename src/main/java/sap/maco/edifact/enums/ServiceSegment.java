package sap.maco.edifact.enums;

/**
 * The EDIFACT service segments (ISO 9735) known to the MIG files.
 * 
 */
public enum ServiceSegment {
	UNA, UNB, UNH, UCI, UCM, UNT, UNZ
}
