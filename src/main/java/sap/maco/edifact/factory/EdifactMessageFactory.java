package sap.maco.edifact.factory;

import java.util.Properties;

import sap.maco.edifact.message.EdifactMessageStructure;
import sap.maco.edifact.util.LoadMigHelper;
import sap.maco.util.CommonConfig;

/**
 * Builds message structures from the message MIG files.
 * 
 */
public class EdifactMessageFactory {

	/**
	 * Builds a new message from the list keyed &lt;message&gt;_mig, with every
	 * segment and segment group loaded from its MIG.
	 */
	public static EdifactMessageStructure loadEdiFactMessageMig(
			String messageName) {
		Properties messageProperties = LoadMigHelper
				.loadMessageMigProperties(messageName);
		EdifactMessageStructure message = new EdifactMessageStructure();
		message.setSegments(EdifactSegmentFactory.createSegmentsInMessageMigProperties(
				messageName, CommonConfig.EMPTY, messageName, messageProperties));
		return message;
	}

}
