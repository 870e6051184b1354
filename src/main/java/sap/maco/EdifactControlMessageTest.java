/*
 * Exercises loading the CONTRL message guide and building output from it. EdifactMessageFactory
 * turns the named guide into a message structure, and EdifactSegmentFactory loads one segment's
 * data elements on its own. Values are set through lookups of segments, composites and simple
 * elements, and are then printed. Each test starts from its own fresh load, and
 * testEachLoadBuildsNewMessage expects values set in one load to stay out of another. The expected
 * strings show two levels of printing: a segment snippet joins elements with '+' and components
 * with ':', while the whole message puts each segment's name in front and closes each segment with
 * an apostrophe.
 */
package sap.maco;

import org.junit.Assert;
import org.junit.Test;

import sap.maco.edifact.dataelement.EdifactSegmentStructure;
import sap.maco.edifact.dataelement.basic.ComplexDataElement;
import sap.maco.edifact.dataelement.basic.DataElement;
import sap.maco.edifact.factory.EdifactMessageFactory;
import sap.maco.edifact.factory.EdifactSegmentFactory;
import sap.maco.edifact.message.EdifactMessageStructure;
import sap.maco.edifact.segment.Segment;
import sap.maco.edifact.util.LoadMigHelper;

public class EdifactControlMessageTest extends BasicTest {
	/**
	 * Guide name handed to both factories and to LoadMigHelper; every test loads by it.
	 */
	public String contrlMessageName = "contrl";

	@Test
	public void testLoadControlMig() {

		EdifactMessageStructure controlStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);

		// Six is the count of names in the CONTRL structure property asserted in
		// EdifactMessageUtilitesTest (UNB, UNH, UCI, SG1, UNT, UNZ), so the group SG1 counts as
		// one entry alongside the plain segments.
		Assert.assertEquals("CONTRL Structure Should have 6 segment", 6, controlStructure.getSegments()
				.size());

	}

	@Test
	public void testLoadSegmentMig() {

		String testSegmentName = "UNB";
		String unbSegmentFullpathName = testSegmentName;

		// Loads UNB straight from its segment guide, without building a message, and passes the
		// segment name again as the full path name.
		EdifactSegmentStructure UNBsegment = EdifactSegmentFactory
				.loadEdifactDataElementFromSegmentMig(contrlMessageName,
						testSegmentName, unbSegmentFullpathName);

		// Eleven matches the UNB element list from S001 to 0035 asserted in
		// EdifactMessageUtilitesTest, with composites and simple elements counted alike.
		Assert.assertEquals("segment should have 11 dataElements", 11, UNBsegment
				.getDataElements().size());
	}

	@Test
	public void testGetUNBSegment() {

		String testSegmentName = "UNB";

		EdifactMessageStructure controlStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);
		// getSegment returns a Segment wrapper, and the name it reports must equal the lookup key.
		Assert.assertEquals("Get UNB segment is not successfully in control mig",
				testSegmentName, controlStructure.getSegment(testSegmentName)
						.getSegmentName());

	}

	@Test
	public void testGetSG1Segment() {

		String testSegmentGroupName = "SG1";

		EdifactMessageStructure controlStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);
		// Groups are found through getSegmentGroup rather than getSegment, and the group reports
		// its own name, here SG1, through getSegmentName.
		Assert.assertEquals("Get SG1 segment group is not successfully in control mig",
				testSegmentGroupName, controlStructure
						.getSegmentGroup(testSegmentGroupName).getSegmentName());

	}

	@Test
	public void testUnknownNamesInLookups() {

		EdifactMessageStructure controlStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);
		// The UNB structure comes from the loaded message, so the element lookups below run
		// against the message's own elements.
		EdifactSegmentStructure UNBsegment = controlStructure.getSegment("UNB")
				.getSegmentStructure();

		// Unknown names give null; a group is no segment and a composite no simple element.
		Assert.assertNull(getSegment(controlStructure, "XYZ"));
		Assert.assertNull(getSegment(controlStructure, "SG1"));
		Assert.assertNull(getSegmentGroup(controlStructure, "SG9"));
		Assert.assertNull(UNBsegment.getDataElement("S001"));
		Assert.assertNull(UNBsegment.getComplexDataElement("0020"));
		// S001 exists, so only the inner lookup of the unknown component 9999 is expected to yield
		// null.
		Assert.assertNull(UNBsegment.getComplexDataElement("S001").getDataElement("9999"));
		// Asking the loaded properties for SG9, which is absent from the CONTRL list, is expected
		// to build no group; the empty string fills the second argument.
		Assert.assertNull(EdifactSegmentFactory
				.createSegmentGroupBySegmentNameInMessageMigProperties(contrlMessageName, "",
						"SG9", LoadMigHelper.loadMessageMigProperties(contrlMessageName)));
	}

	@Test
	public void testEachLoadBuildsNewMessage() {

		EdifactMessageStructure firstStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);
		// Sets a value in the first load only; the second load below is a separate object, and
		// with nothing set its printout is the empty string.
		firstStructure.getSegment("UNZ").getSegmentStructure().getDataElement("0036")
				.setValue("1");

		// Values set in one loaded message never show in another.
		Assert.assertEquals("", EdifactMessageFactory.loadEdiFactMessageMig(contrlMessageName)
				.printEdiFactMessage());
	}

	@Test
	public void tesGetAndSetDataElementValueInUNBSegment() {

		String testSegmentName = "UNB";
		String unbSegmentFullpathName = testSegmentName;

		String dataElementNameS001 = "S001";
		String dataElementName0001 = "0001";
		String s001_001_value = "UNOC";

		EdifactSegmentStructure UNBsegment = EdifactSegmentFactory
				.loadEdifactDataElementFromSegmentMig(contrlMessageName,
						testSegmentName, unbSegmentFullpathName);

		// Get S001 Complex DataElement from UNB segment
		ComplexDataElement dataElementS001 = UNBsegment
				.getComplexDataElement(dataElementNameS001);
		Assert.assertEquals("S001 should in UNB segment", dataElementNameS001,
				dataElementS001.getDataElementName());

		// Get 0001 DataElement from S001
		DataElement dataElement0001 = dataElementS001
				.getDataElement(dataElementName0001);
		Assert.assertEquals("0001 should in S001 complexDataElement",
				dataElementName0001, dataElement0001.getDataElementName());

		// Set Value for dataElement 0001
		dataElement0001.setValue(s001_001_value);

		// S001 and 0001 are looked up again here, so the check passes only if those lookups reach
		// the same element whose value was set above.
		Assert.assertEquals("String Value (UNOC) is not set to dataElement 0001",
				s001_001_value,
				UNBsegment.getComplexDataElement(dataElementNameS001)
						.getDataElement(dataElementName0001).getValue());
	}

	@Test
	public void testCreateEdifactMessageSnippetForContrl() {

		String testSegmentName = "UNB";

		String dataElementNameS001 = "S001";
		String dataElementName0001 = "0001";
		String dataElementName0002 = "0002";

		String s001_0001_value = "UNOC";
		String s001_0002_value = "3";

		String unbSegmentFullpathName = testSegmentName;
		EdifactSegmentStructure UNBsegment = EdifactSegmentFactory
				.loadEdifactDataElementFromSegmentMig(contrlMessageName,
						testSegmentName, unbSegmentFullpathName);

		ComplexDataElement dataElementS001 = UNBsegment
				.getComplexDataElement(dataElementNameS001);

		// Set Value for DataElement 0001
		DataElement dataElement0001 = dataElementS001
				.getDataElement(dataElementName0001);
		dataElement0001.setValue(s001_0001_value);

		// Set Value for DataElement 0002
		DataElement dataElement002 = dataElementS001
				.getDataElement(dataElementName0002);
		dataElement002.setValue(s001_0002_value);

		// A standalone segment snippet leaves out the segment name and terminator: S001 with
		// components UNOC and 3 prints as '+UNOC:3', and the unset elements after S001 add
		// nothing.
		Assert.assertEquals("String Value (UNOC) is not set to dataElement 0001",
				"+UNOC:3", UNBsegment.printEdifactMessageSnippet());
	}

	@Test
	public void testCreateEdifactMessageForContrl() {

		String testSegmentName = "UNB";

		String dataElementNameS001 = "S001";
		String dataElementName0001 = "0001";
		String dataElementName0002 = "0002";

		String s001_0001_value = "UNOC";
		String s001_0002_value = "3";

		EdifactMessageStructure controlStructure = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);

		EdifactSegmentStructure UNBsegment = controlStructure
				.getSegment(testSegmentName).getSegmentStructure();

		ComplexDataElement dataElementS001 = UNBsegment
				.getComplexDataElement(dataElementNameS001);

		// Set Value for DataElement 0001
		DataElement dataElement0001 = dataElementS001
				.getDataElement(dataElementName0001);
		dataElement0001.setValue(s001_0001_value);

		// Set Value for DataElement 0002
		DataElement dataElement002 = dataElementS001
				.getDataElement(dataElementName0002);
		dataElement002.setValue(s001_0002_value);

		// The message printout wraps the same snippet as 'UNB' + '+UNOC:3' + an apostrophe;
		// segments with no values set, such as UNH and UNZ here, add nothing to the string.
		Assert.assertEquals("EdiFact Message is not the same", "UNB+UNOC:3'",
				controlStructure.printEdiFactMessage());

	}

	@Test
	public void testCreatePositiveControlMessage() {

		EdifactMessageStructure contrlMessage = EdifactMessageFactory
				.loadEdiFactMessageMig(contrlMessageName);

		String UNBSegmentName = "UNB";
		String UNHSegmentName = "UNH";
		String UCISegmentName = "UCI";
		String UNTSegmentName = "UNT";
		String UNZSegmentName = "UNZ";

		// Set Value for UNB Segment
		Segment UNBSegment = getSegment(contrlMessage, UNBSegmentName);

		// Each block fills a segment only if it has a structure; the assertions at the end
		// dereference the structure again without a check.
		if (UNBSegment.getSegmentStructure() != null) {
			// Set Value for DataElement S001
			UNBSegment.getSegmentStructure().getComplexDataElement("S001")
					.getDataElement("0001").setValue("UNOC");
			UNBSegment.getSegmentStructure().getComplexDataElement("S001")
					.getDataElement("0002").setValue("3");

			// Set Value for DataElement S002
			UNBSegment.getSegmentStructure().getComplexDataElement("S002")
					.getDataElement("0004").setValue("ReceiverXYZ");
			UNBSegment.getSegmentStructure().getComplexDataElement("S002")
					.getDataElement("0007").setValue("14");

			// Set Value for DataElement S003
			UNBSegment.getSegmentStructure().getComplexDataElement("S003")
					.getDataElement("0010").setValue("SENDERABC");
			UNBSegment.getSegmentStructure().getComplexDataElement("S003")
					.getDataElement("0007").setValue("14");

			// Set Value for DataElement S004
			UNBSegment.getSegmentStructure().getComplexDataElement("S004")
					.getDataElement("0017").setValue("180307");
			UNBSegment.getSegmentStructure().getComplexDataElement("S004")
					.getDataElement("0019").setValue("0541");

		}

		// Set Value for UNH Segment
		Segment UNHSegment = getSegment(contrlMessage, UNHSegmentName);

		// 0062 is a simple element and S009 a composite, so the expected snippet is
		// '+1+CONTRL:D:3:UN:2.0', with the five components joined by ':'.
		if (UNHSegment.getSegmentStructure() != null) {

			UNHSegment.getSegmentStructure().getDataElement("0062")
					.setValue("1");

			UNHSegment.getSegmentStructure().getComplexDataElement("S009")
					.getDataElement("0065").setValue("CONTRL");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009")
					.getDataElement("0052").setValue("D");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009")
					.getDataElement("0054").setValue("3");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009")
					.getDataElement("0051").setValue("UN");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009")
					.getDataElement("0057").setValue("2.0");

		}

		// Set Value for UCI Segment
		Segment UCISegment = getSegment(contrlMessage, UCISegmentName);

		// UCI holds S002 and S003 the other way round from UNB: SENDERABC goes into S002 here and
		// ReceiverXYZ into S003.
		if (UCISegment.getSegmentStructure() != null) {
			// Set Value For DataElement 0020 of UCI Segment
			UCISegment.getSegmentStructure().getDataElement("0020")
					.setValue("1");

			UCISegment.getSegmentStructure().getComplexDataElement("S002")
					.getDataElement("0004").setValue("SENDERABC");
			UCISegment.getSegmentStructure().getComplexDataElement("S002")
					.getDataElement("0007").setValue("14");

			UCISegment.getSegmentStructure().getComplexDataElement("S003")
					.getDataElement("0010").setValue("ReceiverXYZ");
			UCISegment.getSegmentStructure().getComplexDataElement("S003")
					.getDataElement("0007").setValue("14");

			// Set Value For DataElement 0083 of UCI Segment
			UCISegment.getSegmentStructure().getDataElement("0083")
					.setValue("7");
		}

		Segment UNTSegment = getSegment(contrlMessage, UNTSegmentName);
		// UNT takes 0074 and then 0062, and the expected snippet '+3+1' keeps that order.
		if (UNTSegment.getSegmentStructure() != null) {
			UNTSegment.getSegmentStructure().getDataElement("0074")
					.setValue("3");
			UNTSegment.getSegmentStructure().getDataElement("0062")
					.setValue("1");
		}

		Segment UNZSegment = getSegment(contrlMessage, UNZSegmentName);
		// UNZ takes 0036 and then 0020, giving the snippet '+1+1'.
		if (UNZSegment.getSegmentStructure() != null) {
			UNZSegment.getSegmentStructure().getDataElement("0036")
					.setValue("1");
			UNZSegment.getSegmentStructure().getDataElement("0020")
					.setValue("1");
		}

		// Each segment's snippet is checked before the whole message; UNB elements 0020 to 0035
		// get no value and add no trailing '+'.
		Assert.assertEquals(
				"EdiFact Message is not the same",
				"+UNOC:3+ReceiverXYZ:14+SENDERABC:14+180307:0541",
				contrlMessage.getSegment(UNBSegmentName).getSegmentStructure()
						.printEdifactMessageSnippet());

		Assert.assertEquals("EdiFact Message is not the same", "+1+CONTRL:D:3:UN:2.0",
				contrlMessage.getSegment(UNHSegmentName).getSegmentStructure()
						.printEdifactMessageSnippet());

		Assert.assertEquals(
				"EdiFact Message is not the same",
				"+1+SENDERABC:14+ReceiverXYZ:14+7",
				contrlMessage.getSegment(UCISegmentName).getSegmentStructure()
						.printEdifactMessageSnippet());

		Assert.assertEquals("EdiFact Message is not the same", "+3+1",
				contrlMessage.getSegment(UNTSegmentName).getSegmentStructure()
						.printEdifactMessageSnippet());

		Assert.assertEquals("EdiFact Message is not the same", "+1+1",
				contrlMessage.getSegment(UNZSegmentName).getSegmentStructure()
						.printEdifactMessageSnippet());

		// The whole message is the five snippets, each led by its segment name and closed by an
		// apostrophe; SG1 gets no values, and the expected string has no part for it.
		Assert.assertEquals(
				"EdiFact Message is not the same",
				"UNB+UNOC:3+ReceiverXYZ:14+SENDERABC:14+180307:0541'UNH+1+CONTRL:D:3:UN:2.0'UCI+1+SENDERABC:14+ReceiverXYZ:14+7'UNT+3+1'UNZ+1+1'",
				contrlMessage.printEdiFactMessage());

	}

}
