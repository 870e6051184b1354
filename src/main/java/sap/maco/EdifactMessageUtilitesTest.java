/*
 * Checks the helpers that the factories build on, each test against one fixed expected value and
 * with no state shared between tests.
 */
package sap.maco;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import sap.maco.edifact.enums.ServiceSegment;
import sap.maco.edifact.segment.UNASegement;
import sap.maco.edifact.util.LoadMigHelper;
import sap.maco.tool.SeparatorHelper;
import sap.maco.tool.UtilityHelper;
import sap.maco.util.CommonConfig;

/**
 * Tests basic components: the UNA segment, service segment enum lookup,
 * splitting separated strings into a list and loading MIG properties.
 */
public class EdifactMessageUtilitesTest {
	
	

	@Test
	public void testUNASegement() {
		// print is called on the class itself, so the UNA string is fixed and does not depend on
		// any message.
		Assert.assertEquals("UNA Segement part not the same", "UNA:+.? '", UNASegement.print());
	}
	
	
	@Test
	public void testIsUNAExistedInServiceSegmentEnum() {
		String testSegmentName = "UNB";
		// isValueInEnums takes the enum class and a name; UNB is expected among ServiceSegment's
		// names.
		Assert.assertTrue(testSegmentName + "  is not in sevices segment enum", UtilityHelper.isValueInEnums(ServiceSegment.class, testSegmentName));
		
		
	}
	
	@Test
	public void testUnknownNamesInSegmentEnums() {
		// The match is exact and case-sensitive, each enum knows only its own names, and null is no name.
		Assert.assertFalse(UtilityHelper.isValueInServiceSegmentEnum("unb"));
		Assert.assertFalse(UtilityHelper.isValueInGeneralSegmentEnum("UNB"));
		Assert.assertFalse(UtilityHelper.isValueInEdifactEdifactSegmentGroupEnum(null));
	}
	
	@Test
	public void testCreatArrayListFromString(){
		String separateString = "UNB|UNH|UCI|SG1|UNT|UNZ";
		List<String> testArrayList = SeparatorHelper.getArrayListBySeparator(separateString, CommonConfig.VERTICAL_BAR_SEPARATOR);
		 
		 // Splitting on the vertical bar keeps the order of the names, so index 1 holds the second
		 // one.
		 Assert.assertEquals("UNH is not in second position of ArrayList", "UNH", testArrayList.get(1));
		 
	}
	
	@Test
	public void testLoadEDIFactMessageProperties(){
		String controlMessageName="contrl";
		// The key is the message name and CommonConfig.MIG_POSTFIX, both lowercased and joined by
		// CommonConfig.UNDERSCORE; its value is the segment order behind the six segments expected
		// in EdifactControlMessageTest.
		Assert.assertEquals( "contrl segment structure  is not right", "UNB|UNH|UCI|SG1|UNT|UNZ", LoadMigHelper.loadMessageMigProperties(controlMessageName).getProperty(controlMessageName.toLowerCase() + CommonConfig.UNDERSCORE + CommonConfig.MIG_POSTFIX.toLowerCase()));
	}
	
	@Test
	public void testLoadEDIFactSegmentProperties(){
		ServiceSegment segementName = ServiceSegment.UNB;
		String contrlMessageName="contrl";
		// Segment properties use the same key pattern, built from the enum constant's name; the
		// eleven entries are the count that testLoadSegmentMig expects.
		Assert.assertEquals("dataElements for UNB is not correct", "S001|S002|S003|S004|0020|S005|0026|0029|0031|0032|0035", LoadMigHelper.loadSegmentMigProperties(contrlMessageName, segementName.toString()).getProperty(segementName.name().toLowerCase() + CommonConfig.UNDERSCORE + CommonConfig.MIG_POSTFIX.toLowerCase()));
	}
	

}
