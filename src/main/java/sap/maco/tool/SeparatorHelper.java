package sap.maco.tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sap.maco.util.CommonConfig;

/**
 * separator helper
 * 
 */
public class SeparatorHelper {

	/**
	 * Splits the text by the regex separator, keeping the input order.
	 */
	public static ArrayList<String> getArrayListBySeparator(String text,
			String separatorRegex) {
		return new ArrayList<String>(Arrays.asList(text.split(separatorRegex)));
	}

	/**
	 * Joins the values with the separator. Empty values before a filled one keep
	 * their place, trailing empty values are dropped.
	 */
	public static String joinWithoutTrailingEmptyValues(List<String> values,
			String separator) {
		int lastFilledIndex = values.size() - 1;
		while (lastFilledIndex >= 0
				&& values.get(lastFilledIndex).equals(CommonConfig.EMPTY)) {
			lastFilledIndex--;
		}
		return String.join(separator, values.subList(0, lastFilledIndex + 1));
	}

}
