package sap.maco.edifact.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import sap.maco.util.CommonConfig;

/**
 * Loads the MIG property files of a message and of its segments from the
 * classpath.
 * 
 */
public class LoadMigHelper {

	/**
	 * Loads MESSAGE_MIG_PATH/&lt;message&gt;_MIG.properties.
	 */
	public static Properties loadMessageMigProperties(String messageName) {
		return loadProperties(CommonConfig.MESSAGE_MIG_PATH + messageName
				+ CommonConfig.UNDERSCORE + CommonConfig.MIG_POSTFIX
				+ CommonConfig.PROPERTIES_EXTENSION);
	}

	/**
	 * Loads SEGEMENT_MIG_PATH/&lt;message&gt;/&lt;segment&gt;_MIG.properties.
	 */
	public static Properties loadSegmentMigProperties(String messageName,
			String segmentName) {
		return loadProperties(CommonConfig.SEGEMENT_MIG_PATH + messageName
				+ CommonConfig.SLASH + segmentName + CommonConfig.UNDERSCORE
				+ CommonConfig.MIG_POSTFIX + CommonConfig.PROPERTIES_EXTENSION);
	}

	/**
	 * The key of a MIG list: the lower-cased name or path, an underscore and the
	 * lower-cased MIG postfix, e.g. "sg4_sg5_mig".
	 */
	public static String getMigKey(String name) {
		return name.toLowerCase() + CommonConfig.UNDERSCORE
				+ CommonConfig.MIG_POSTFIX.toLowerCase();
	}

	private static Properties loadProperties(String path) {
		Properties properties = new Properties();
		try (InputStream inputStream = LoadMigHelper.class
				.getResourceAsStream(path)) {
			properties.load(inputStream);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return properties;
	}

}
