/*
 * Tests loading of the APERAK message guide and printing of EDIFACT text. The property tests read
 * raw values whose keys are a name, an underscore and the lowercased postfix. The structure tests
 * load a message from those properties, then check its nine top-level entries and its index
 * lookups by name. The generation test fills segments by data-element code, runs the SG2, SG3 and
 * SG4 helpers in that order, and compares each segment's snippet and then the whole printed
 * message. The helpers fill the groups they find by name, then build extra SG3 and SG5 groups from
 * the same properties and insert them right after the last group of that name.
 */
package sap.maco;

import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

import sap.maco.edifact.enums.ServiceSegment;
import sap.maco.edifact.factory.EdifactMessageFactory;
import sap.maco.edifact.factory.EdifactSegmentFactory;
import sap.maco.edifact.message.EdifactMessageStructure;
import sap.maco.edifact.segment.Segment;
import sap.maco.edifact.segment.SegmentGroup;
import sap.maco.edifact.util.LoadMigHelper;
import sap.maco.tool.UtilityHelper;
import sap.maco.util.CommonConfig;

public class EdifactApearkMessageTest extends BasicTest{

	/**
	 * Base name for every property lookup and factory call in this class; the helpers read this
	 * field directly, so the SG5 they create always comes from the APERAK guide, whatever message
	 * is passed in.
	 */
	public String aperakMessageName="aperak";
	
	@Test
	public void testImportApearkMig()
	{
		Properties roperties=LoadMigHelper.loadMessageMigProperties(aperakMessageName);
		StringBuilder  message =new StringBuilder();
		// Key is "aperak", then CommonConfig.UNDERSCORE, then the lowercased MIG_POSTFIX; the
		// expected value lists the top-level segments and groups in message order, separated by
		// '|'.
		message.append(aperakMessageName.toLowerCase());
		message.append(CommonConfig.UNDERSCORE);
		message.append(CommonConfig.MIG_POSTFIX.toLowerCase());
		Assert.assertEquals("contrl segment structure  is not right","UNB|UNH|BGM|DTM|SG2|SG3|SG4|UNT|UNZ",roperties.getProperty(message.toString())
				);		
		
	}
	
	@Test 
	public void testLoadEDIFactSegmentProperties() {
		ServiceSegment segementName=ServiceSegment.UNB;
		Properties roperties=LoadMigHelper.loadSegmentMigProperties(aperakMessageName,segementName.toString());
		StringBuilder  message =new StringBuilder();
		// The key uses the enum constant's lowercased name, so UNB yields "unb" plus underscore
		// plus postfix; the value mixes composite codes such as S001, which the generation test
		// reads with getComplexDataElement, with simple ones such as 0020, which it reads with
		// getDataElement.
		message.append(segementName.name().toLowerCase());
		message.append(CommonConfig.UNDERSCORE);
		message.append(CommonConfig.MIG_POSTFIX.toLowerCase());		
		Assert.assertEquals("dataElements for UNB is not correct","S001|S002|S003|S004|0020|S005|0026|0029|0031|0032|0035",roperties.getProperty(message.toString())
		);	
		
	}
	
	@Test
	public void testLoadApearkMig()
	{
		EdifactMessageStructure aperakStructure=EdifactMessageFactory.loadEdiFactMessageMig(aperakMessageName);
		// Nine matches the nine '|'-separated names in the message value checked above: one
		// top-level entry per name, whether it is a segment or a group.
		Assert.assertEquals("Aperak Structure Should have98 segment", 9L, aperakStructure.getSegments().size());
	}
	
	@Test
	public void testGetFirstSegmentIndexBySegmentName()
	{
		EdifactMessageStructure aperakMessage=EdifactMessageFactory.loadEdiFactMessageMig(aperakMessageName);
		// A second SG3 behind the first: the first index stays on the original group at 5.
		aperakMessage.getSegments().add(6,EdifactSegmentFactory.createSegmentGroupBySegmentNameInMessageMigProperties(aperakMessageName, CommonConfig.EMPTY, "SG3", LoadMigHelper.loadMessageMigProperties(aperakMessageName)));
		// Indexes follow the guide order UNB 0, UNH 1, BGM 2, DTM 3, SG2 4, SG3 5, SG4 6, so
		// inserting at 6 places the new SG3 after the original and pushes SG4 to 7.
		Assert.assertEquals(5,aperakMessage.getFirstSegmenIndexBySegmentName(aperakMessage.getSegments(),"SG3"));
		Assert.assertEquals(3,aperakMessage.getFirstSegmenIndexBySegmentName(aperakMessage.getSegments(),"DTM"));
		// A name that is absent from the list yields -1, not an exception.
		Assert.assertEquals(-1,aperakMessage.getFirstSegmenIndexBySegmentName(aperakMessage.getSegments(),"SG9"));
	}
	
	/*
	 * Fills all segments of the loaded APERAK structure, adds a receiver SG3 and a second SG5 group,
	 * and checks the printed message.
	 */
	@Test
	public void testGenerateAperakMessage()
	{
		// The structure is filled in place, while the raw properties are loaded separately so the
		// helpers can pass them to the factory to build extra groups.
		EdifactMessageStructure aperakMessage=EdifactMessageFactory.loadEdiFactMessageMig(aperakMessageName);
		Properties apearkMigProperties=LoadMigHelper.loadMessageMigProperties(aperakMessageName);
		
		String UNBSegmentName="UNB";
		String UNHSegmentName="UNH";
		String UNTSegmentName="UNT";
		String UNZSegmentName="UNZ";
		String BGMSegmentName="BGM";
		String DTMSegmentName="DTM";
		String SG2SegmentName="SG2";
		String SG3SegmentName="SG3";
		
		Segment UNBSegment=getSegment(aperakMessage,UNBSegmentName);
		if(UNBSegment.getSegmentStructure()!=null)
		{
			// Components are set by code inside a composite; the snippet joins a composite's
			// components with ':' and separates elements with '+', so S001 set to UNOC and 3
			// prints as "+UNOC:3".
			UNBSegment.getSegmentStructure().getComplexDataElement("S001").getDataElement("0001").setValue("UNOC");
			UNBSegment.getSegmentStructure().getComplexDataElement("S001").getDataElement("0002").setValue("3");	
			//S002
			UNBSegment.getSegmentStructure().getComplexDataElement("S002").getDataElement("0004").setValue("9907492000005");	
			UNBSegment.getSegmentStructure().getComplexDataElement("S002").getDataElement("0007").setValue("500");	
			//S003
			UNBSegment.getSegmentStructure().getComplexDataElement("S003").getDataElement("0010").setValue("9900496000005");	
			UNBSegment.getSegmentStructure().getComplexDataElement("S003").getDataElement("0007").setValue("500");	
			//S004
			UNBSegment.getSegmentStructure().getComplexDataElement("S004").getDataElement("0017").setValue("180403");	
			UNBSegment.getSegmentStructure().getComplexDataElement("S004").getDataElement("0019").setValue("1323");	
			//0020
			UNBSegment.getSegmentStructure().getDataElement("0020").setValue("I0608926760229");	
		}
		Segment UNHSegment=getSegment(aperakMessage,UNHSegmentName);
		if(UNHSegment.getSegmentStructure()!=null)
		{
			// 0062 is a simple element on the segment itself, so it prints as its own '+' element
			// ahead of the S009 composite: "+I0608924369691+APERAK:D:07B:UN:2.1a".
			UNHSegment.getSegmentStructure().getDataElement("0062").setValue("I0608924369691");	
			UNHSegment.getSegmentStructure().getComplexDataElement("S009").getDataElement("0065").setValue("APERAK");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009").getDataElement("0052").setValue("D");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009").getDataElement("0054").setValue("07B");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009").getDataElement("0051").setValue("UN");
			UNHSegment.getSegmentStructure().getComplexDataElement("S009").getDataElement("0057").setValue("2.1a");
		}
		Segment BGMSegment=getSegment(aperakMessage,BGMSegmentName);
		if(BGMSegment.getSegmentStructure()!=null)
		{
			// Only the first component of C002 and of C106 is set, and the expected snippet
			// "+313+I0608924369691BGM" shows that no trailing ':' is printed for the unset ones.
			BGMSegment.getSegmentStructure().getComplexDataElement("C002").getDataElement("1001").setValue("313");	
			BGMSegment.getSegmentStructure().getComplexDataElement("C106").getDataElement("1004").setValue("I0608924369691BGM");
		}
		
		Segment DTMSegment=getSegment(aperakMessage,DTMSegmentName);
		if(DTMSegment.getSegmentStructure()!=null)
		{
			DTMSegment.getSegmentStructure().getComplexDataElement("C507").getDataElement("2005").setValue("137");	
			DTMSegment.getSegmentStructure().getComplexDataElement("C507").getDataElement("2380").setValue("201804031323");
			DTMSegment.getSegmentStructure().getComplexDataElement("C507").getDataElement("2379").setValue("203");
		}
		
		// The helpers run in message order and each asserts its own snippet before returning. The
		// SG3 and SG4 helpers also insert new groups into the structure, and the full-message
		// assertion below depends on those inserts.
		setSG2SegmentGroupInAperak(SG2SegmentName,aperakMessage);
		setSG3SegmentGroupInApeark(SG3SegmentName,apearkMigProperties,aperakMessage);
		setSG4SegmentGroupinAperak(aperakMessage,apearkMigProperties);
		
		Segment UNTSegment=getSegment(aperakMessage,UNTSegmentName);
		if(UNTSegment.getSegmentStructure()!=null)
		{
			// The UNT and UNZ values are literals: nothing here counts segments or copies a
			// reference, so UNT's 0062 must be kept equal to UNH's 0062 and UNZ's 0020 equal to
			// UNB's 0020 by hand.
			UNTSegment.getSegmentStructure().getDataElement("0074").setValue("17");	
			UNTSegment.getSegmentStructure().getDataElement("0062").setValue("I0608924369691");
		}
		
		Segment UNZSegment=getSegment(aperakMessage,UNZSegmentName);
		if(UNZSegment.getSegmentStructure()!=null)
		{
			UNZSegment.getSegmentStructure().getDataElement("0036").setValue("1");	
			UNZSegment.getSegmentStructure().getDataElement("0020").setValue("I0608926760229");
		}
		
		//Test the result
		Assert.assertEquals("Edifact Message in UNB Segment part is not righ","+UNOC:3+9907492000005:500+9900496000005:500+180403:1323+I0608926760229",UNBSegment.getSegmentStructure().printEdifactMessageSnippet());
		Assert.assertEquals("Edifact Message in UNH Segment part is not righ","+I0608924369691+APERAK:D:07B:UN:2.1a",UNHSegment.getSegmentStructure().printEdifactMessageSnippet());
		Assert.assertEquals("Edifact Message in BGM Segment part is not righ","+313+I0608924369691BGM",BGMSegment.getSegmentStructure().printEdifactMessageSnippet());
		Assert.assertEquals("Edifact Message in DTM Segment part is not righ","+137:201804031323:203",DTMSegment.getSegmentStructure().printEdifactMessageSnippet());
		Assert.assertEquals("Edifact Message in UNT Segment part is not righ","+17+I0608924369691",UNTSegment.getSegmentStructure().printEdifactMessageSnippet());
		Assert.assertEquals("Edifact Message in UNZ Segment part is not righ","+1+I0608926760229",UNZSegment.getSegmentStructure().printEdifactMessageSnippet());
		
		// In the expected message each segment is its tag, then its snippet, then an apostrophe.
		// Segments follow list order with groups expanded in place, so the inserted receiver SG3
		// and the second SG5 come right after their originals.
		StringBuilder  aperakMessageString =new StringBuilder();
		aperakMessageString.append("UNB");
		aperakMessageString.append("+");
		aperakMessageString.append("UNOC");
		aperakMessageString.append(":");
		aperakMessageString.append("3");
		aperakMessageString.append("+");
		aperakMessageString.append("9907492000005");
		aperakMessageString.append(":");
		aperakMessageString.append("500");
		aperakMessageString.append("+");
		aperakMessageString.append("9900496000005");
		aperakMessageString.append(":");
		aperakMessageString.append("500");
		aperakMessageString.append("+");
		aperakMessageString.append("180403");
		aperakMessageString.append(":");
		aperakMessageString.append("1323");
		aperakMessageString.append("+");
		aperakMessageString.append("I0608926760229");
		aperakMessageString.append("'");
		aperakMessageString.append("UNH");
		aperakMessageString.append("+");
		aperakMessageString.append("I0608924369691");
		aperakMessageString.append("+");
		aperakMessageString.append("APERAK");
		aperakMessageString.append(":");
		aperakMessageString.append("D");
		aperakMessageString.append(":");
		aperakMessageString.append("07B");
		aperakMessageString.append(":");
		aperakMessageString.append("UN");
		aperakMessageString.append(":");
		aperakMessageString.append("2.1a");
		aperakMessageString.append("'");
		aperakMessageString.append("BGM");
		aperakMessageString.append("+");
		aperakMessageString.append("313");
		aperakMessageString.append("+");
		aperakMessageString.append("I0608924369691BGM");
		aperakMessageString.append("'");
		aperakMessageString.append("DTM");
		aperakMessageString.append("+");
		aperakMessageString.append("137");
		aperakMessageString.append(":");
		aperakMessageString.append("201804031323");
		aperakMessageString.append(":");
		aperakMessageString.append("203");
		aperakMessageString.append("'");
		aperakMessageString.append("RFF");
		aperakMessageString.append("+");
		aperakMessageString.append("ACE");
		aperakMessageString.append(":");
		aperakMessageString.append("sg2-rff");
		aperakMessageString.append("'");
		aperakMessageString.append("DTM");
		aperakMessageString.append("+");
		aperakMessageString.append("171");
		aperakMessageString.append(":");
		// The second ':' stands for the empty 2380 component between 2005 and 2379, which gives
		// "171::203".
		aperakMessageString.append(":");
		aperakMessageString.append("203");
		aperakMessageString.append("'");
		aperakMessageString.append("NAD");
		aperakMessageString.append("+");
		aperakMessageString.append("MS");
		aperakMessageString.append("+");
		aperakMessageString.append("9907492000005");
		aperakMessageString.append(":");
		aperakMessageString.append(":");
		aperakMessageString.append("293");
		aperakMessageString.append("'");
		aperakMessageString.append("CTA");
		aperakMessageString.append("+");
		aperakMessageString.append("IC");
		aperakMessageString.append("+");
		// The first component of CTA's C056 is empty, so the text is preceded by a lone ':'.
		aperakMessageString.append(":");
		aperakMessageString.append("radar for testing");
		aperakMessageString.append("'");
		// The receiver NAD follows the sender's CTA directly, because the receiver group's CTA is
		// never filled and prints nothing.
		aperakMessageString.append("NAD");
		aperakMessageString.append("+");
		aperakMessageString.append("MR");
		aperakMessageString.append("+");
		aperakMessageString.append("9900496000005");
		aperakMessageString.append(":");
		aperakMessageString.append(":");
		aperakMessageString.append("293");
		aperakMessageString.append("'");
		aperakMessageString.append("ERC");
		aperakMessageString.append("+");
		aperakMessageString.append("Z29");
		aperakMessageString.append("'");
		aperakMessageString.append("FTX");
		aperakMessageString.append("+");
		aperakMessageString.append("ABO");
		aperakMessageString.append("+");
		// The two empty appends stand for the two unset elements between 4451 and C108, which
		// produce "+ABO+++" before the text.
		aperakMessageString.append("");
		aperakMessageString.append("+");
		aperakMessageString.append("");
		aperakMessageString.append("+");
		// The '?' before the next '+' belongs to the 4440 value, so that '+' is escaped and not
		// read as a separator; the value is printed as set.
		aperakMessageString.append("refers to SG4-FTX?");
		aperakMessageString.append("+");
		aperakMessageString.append("ABO");
		aperakMessageString.append("'");
		// The loaded SG5's FTX is never filled, so its RFF is followed directly by the inserted
		// SG5's RFF.
		aperakMessageString.append("RFF");
		aperakMessageString.append("+");
		aperakMessageString.append("ACW");
		aperakMessageString.append(":");
		aperakMessageString.append("unh0000001");
		aperakMessageString.append("'");
		aperakMessageString.append("RFF");
		aperakMessageString.append("+");
		aperakMessageString.append("AGO");
		aperakMessageString.append(":");
		aperakMessageString.append("bgm000001");
		aperakMessageString.append("'");
		aperakMessageString.append("FTX");
		aperakMessageString.append("+");
		aperakMessageString.append("AAO");
		aperakMessageString.append("+");
		aperakMessageString.append("");
		aperakMessageString.append("+");
		aperakMessageString.append("");
		aperakMessageString.append("+");
		aperakMessageString.append("refers to SG4-FTX?");
		aperakMessageString.append("+");
		aperakMessageString.append("AAO");
		aperakMessageString.append("'");
		aperakMessageString.append("UNT");
		aperakMessageString.append("+");
		aperakMessageString.append("17");
		aperakMessageString.append("+");
		aperakMessageString.append("I0608924369691");
		aperakMessageString.append("'");
		aperakMessageString.append("UNZ");
		aperakMessageString.append("+");
		aperakMessageString.append("1");
		aperakMessageString.append("+");
		aperakMessageString.append("I0608926760229");
		aperakMessageString.append("'");
		Assert.assertEquals("Edifact Message in UNZ Segment part is not righ",aperakMessageString.toString(),aperakMessage.printEdiFactMessage());
	}

	public void setSG2SegmentGroupInAperak(String SG2SegmentName,EdifactMessageStructure aperakMessage) {
		String DTMSegmentName="DTM";
		String RFFSegmentName="RFF";
		// Fills the one SG2 loaded with the structure; unlike a segment snippet, the group snippet
		// includes each tag and each closing apostrophe, giving "RFF+ACE:sg2-rff'DTM+171::203'".
		SegmentGroup SG2Segment=getSegmentGroup(aperakMessage,SG2SegmentName);
		if(SG2Segment!=null)
		{
			SG2Segment.getSegment(RFFSegmentName).getSegmentStructure().getComplexDataElement("C506").getDataElement("1153").setValue("ACE");;	
			SG2Segment.getSegment(RFFSegmentName).getSegmentStructure().getComplexDataElement("C506").getDataElement("1154").setValue("sg2-rff");
			
			SG2Segment.getSegment(DTMSegmentName).getSegmentStructure().getComplexDataElement("C507").getDataElement("2005").setValue("171");	
			SG2Segment.getSegment(DTMSegmentName).getSegmentStructure().getComplexDataElement("C507").getDataElement("2379").setValue("203");
			Assert.assertEquals("Edifact Message in SG2 Segment part is not righ","RFF+ACE:sg2-rff'DTM+171::203'",SG2Segment.printEdifactMessageSnippet());
		}
	}

	public void setSG3SegmentGroupInApeark( String SG3SegmentName, Properties apearkMigProperties,EdifactMessageStructure aperakMessage) {
		String NADSegmentName="NAD";
		String CTASegmentName="CTA";
		
		// Sender part
		SegmentGroup sg3SenderSegment=getSegmentGroup(aperakMessage,SG3SegmentName);
		// The sender is the SG3 loaded with the structure, and it is filled before the receiver is
		// inserted, so the name lookup cannot land on the new group.
		if(sg3SenderSegment!=null)
		{
			sg3SenderSegment.getSegment(NADSegmentName).getSegmentStructure().getComplexDataElement("C082").getDataElement("3039").setValue("9907492000005");	
			sg3SenderSegment.getSegment(NADSegmentName).getSegmentStructure().getComplexDataElement("C082").getDataElement("3055").setValue("293");
			//3035 is a simple data element of NAD, not inside a composite
			sg3SenderSegment.getSegment(NADSegmentName).getSegmentStructure().getDataElement("3035").setValue("MS");
			
			sg3SenderSegment.getSegment(CTASegmentName).getSegmentStructure().getDataElement("3139").setValue("IC");
			
			sg3SenderSegment.getSegment(CTASegmentName).getSegmentStructure().getComplexDataElement("C056").getDataElement("3412").setValue("radar for testing");
			
			Assert.assertEquals("Edifact Message in Sender Segment Group part SG3 is not righ","NAD+MS+9907492000005::293'CTA+IC+:radar for testing'",sg3SenderSegment.printEdifactMessageSnippet());

		}
		
		// Reciver part 
		Object sg3ReceiversegmentObject =null;
		// CommonConfig.EMPTY is passed as the prefix for this top-level SG3, where the SG5 below
		// uses "SG4_"; the factory returns Object, so the result is type-checked and cast before
		// it is filled.
		sg3ReceiversegmentObject =EdifactSegmentFactory.createSegmentGroupBySegmentNameInMessageMigProperties(aperakMessageName, CommonConfig.EMPTY, SG3SegmentName, apearkMigProperties);
		if(sg3ReceiversegmentObject !=null && UtilityHelper.isObjectInstanceOfSegmentGroup(sg3ReceiversegmentObject))
		{
			SegmentGroup sg3Receiversegment=UtilityHelper.convertToSegmentGroupObject(sg3ReceiversegmentObject);
			sg3Receiversegment.getSegment(NADSegmentName).getSegmentStructure().getDataElement("3035").setValue("MR");
			sg3Receiversegment.getSegment(NADSegmentName).getSegmentStructure().getComplexDataElement("C082").getDataElement("3039").setValue("9900496000005");	
			sg3Receiversegment.getSegment(NADSegmentName).getSegmentStructure().getComplexDataElement("C082").getDataElement("3055").setValue("293");
			// Only NAD is filled in the receiver, so its snippet holds a single segment.
			Assert.assertEquals("Edifact Message in Reciver Segment Group SG3  is not righ","NAD+MR+9900496000005::293'",sg3Receiversegment.printEdifactMessageSnippet());
		}
		
		// Insert the receiver SG3 group right after the last SG3 group
		int lastSg3SegmentIndex=aperakMessage.getLasttSegmenIndexBySegmentName(aperakMessage.getSegments(),SG3SegmentName);
		// The pre-increment turns the last SG3 index into the slot after it: with SG3 at 5, the
		// receiver goes in at 6 and SG4 moves to 7.
		aperakMessage.getSegments().add(++lastSg3SegmentIndex,sg3ReceiversegmentObject);
	}
	
	public void setSG4SegmentGroupinAperak(EdifactMessageStructure message,Properties messageProperties) {
		String ERCSegmentName="ERC";
		String FTXSegmentName="FTX";
		
		String SG4SegmentName="SG4";
		
		// ERC and FTX are filled only when present, and SG5 handling runs only when SG4 is found,
		// because SG5 is reached through SG4.
		SegmentGroup SG4Segment=getSegmentGroup(message,SG4SegmentName);
		if(SG4Segment!=null)
		{
			Segment ERCSegment=SG4Segment.getSegment(ERCSegmentName);
			if(ERCSegment!=null)
			{
				// ERC's only set component is in C901, so its snippet is just "+Z29".
				ERCSegment.getSegmentStructure().getComplexDataElement("C901").getDataElement("9321").setValue("Z29");
				Assert.assertEquals(" the message snippet of ERC Segment  in SG4 Segment is not righ","+Z29",ERCSegment.getSegmentStructure().printEdifactMessageSnippet());
			}
			
			Segment FTXSegment=SG4Segment.getSegment(FTXSegmentName);
			
			if(FTXSegment!=null)
			{
				// 4451 is a simple element and the text goes into C108's 4440; the "?+" in the
				// text keeps its '+' from being read as an element separator.
				FTXSegment.getSegmentStructure().getDataElement("4451").setValue("ABO");	
				FTXSegment.getSegmentStructure().getComplexDataElement("C108").getDataElement("4440").setValue("refers to SG4-FTX?+ABO");
				Assert.assertEquals(" the message snippet of ERC Segment  in SG4 Segment is not righ","+ABO+++refers to SG4-FTX?+ABO",FTXSegment.getSegmentStructure().printEdifactMessageSnippet());
			}
			
			setSG5SegmentGroupInAperak(message,messageProperties);
		}
	}
	
	public void setSG5SegmentGroupInAperak(EdifactMessageStructure message,Properties messageProperties) {
		String FTXSegmentName="FTX";
		String RFFSegmentName="RFF";
	
		String SG4SegmentName="SG4";
		String SG5SegmentName="SG5";
		
		// SG5 is nested inside SG4, so it is found through SG4's own getSegmentGroup; only its RFF
		// is filled, and its FTX stays empty.
		SegmentGroup SG5Segment=message.getSegmentGroup(SG4SegmentName).getSegmentGroup(SG5SegmentName);
		if(SG5Segment!=null)
		{
			Segment RFFSegment =SG5Segment.getSegment(RFFSegmentName);
			if(RFFSegment!=null)
			{
				RFFSegment.getSegmentStructure().getComplexDataElement("C506").getDataElement("1153").setValue("ACW");	
				RFFSegment.getSegmentStructure().getComplexDataElement("C506").getDataElement("1154").setValue("unh0000001");
				Assert.assertEquals(" the message snippet of RFF Segment  in SG5 Segment is not righ5","+ACW:unh0000001",RFFSegment.getSegmentStructure().printEdifactMessageSnippet());
			}

			SG5Segment.getSegment(FTXSegmentName);
		}
		
		// new created Object
		Object newSG5SegmentGroupObject=EdifactSegmentFactory.createSegmentGroupBySegmentNameInMessageMigProperties(aperakMessageName, "SG4_", SG5SegmentName, messageProperties);
		// "SG4_" is passed as the prefix here, where the top-level SG3 used CommonConfig.EMPTY, so
		// this SG5 is built as a group inside SG4; both its RFF and its FTX are filled below.
		if(newSG5SegmentGroupObject !=null && UtilityHelper.isObjectInstanceOfSegmentGroup(newSG5SegmentGroupObject))
		{
			SegmentGroup newSG5SegmentGroup =UtilityHelper.convertToSegmentGroupObject(newSG5SegmentGroupObject);
			Segment RFFSegment =newSG5SegmentGroup.getSegment(RFFSegmentName);
			if(RFFSegment!=null)
			{
				RFFSegment.getSegmentStructure().getComplexDataElement("C506").getDataElement("1153").setValue("AGO");	
				RFFSegment.getSegmentStructure().getComplexDataElement("C506").getDataElement("1154").setValue("bgm000001");
				Assert.assertEquals(" the message snippet of RFF Segment  in SG5 Segment is not righ5","+AGO:bgm000001",RFFSegment.getSegmentStructure().printEdifactMessageSnippet());
			}
		
			Segment FTXSegment=newSG5SegmentGroup.getSegment(FTXSegmentName);
			if(FTXSegment!=null)
			{
				// This FTX uses the same layout as the SG4 FTX, with AAO in place of ABO, giving
				// "+AAO+++refers to SG4-FTX?+AAO".
				FTXSegment.getSegmentStructure().getDataElement("4451").setValue("AAO");	
				FTXSegment.getSegmentStructure().getComplexDataElement("C108").getDataElement("4440").setValue("refers to SG4-FTX?+AAO");
				Assert.assertEquals(" the message snippet of ERC Segment  in SG4 Segment is not righ","+AAO+++refers to SG4-FTX?+AAO",FTXSegment.getSegmentStructure().printEdifactMessageSnippet());
			}
		}
				
		// add this new SG5 in the SG4
		int lastSG5Index=message.getSegmentGroup(SG4SegmentName).getLasttSegmenIndexBySegmentName(message.getSegmentGroup(SG4SegmentName).getSegments(),SG5SegmentName);
		// The index is taken within SG4's own segment list, not the message's, so the new SG5 goes
		// right after the last SG5 inside SG4 and prints ahead of UNT.
		message.getSegmentGroup(SG4SegmentName).getSegments().add(++lastSG5Index,newSG5SegmentGroupObject);
	}
}
