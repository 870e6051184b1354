import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import sap.maco.edifact.dataelement.EdifactSegmentStructure;
import sap.maco.edifact.factory.EdifactMessageFactory;
import sap.maco.edifact.message.EdifactMessageStructure;
import sap.maco.edifact.segment.UNASegement;

/**
 * Builds a positive CONTRL interchange from the contrl MIG and prints it.
 * Run after "mvn -B test":
 * java -cp target/classes examples/ContrlExample.java SENDER RECEIVER
 * SENDER sends this CONTRL to RECEIVER; its UCI acknowledges interchange 1,
 * which RECEIVER sent to SENDER.
 */
public class ContrlExample {

	public static void main(String[] args) {
		String sender = args[0];
		String receiver = args[1];
		LocalDateTime now = LocalDateTime.now();

		EdifactMessageStructure contrl = EdifactMessageFactory
				.loadEdiFactMessageMig("contrl");

		EdifactSegmentStructure unb = contrl.getSegment("UNB").getSegmentStructure();
		unb.getComplexDataElement("S001").getDataElement("0001").setValue("UNOC");
		unb.getComplexDataElement("S001").getDataElement("0002").setValue("3");
		unb.getComplexDataElement("S002").getDataElement("0004").setValue(sender);
		unb.getComplexDataElement("S003").getDataElement("0010").setValue(receiver);
		unb.getComplexDataElement("S004").getDataElement("0017")
				.setValue(now.format(DateTimeFormatter.ofPattern("yyMMdd")));
		unb.getComplexDataElement("S004").getDataElement("0019")
				.setValue(now.format(DateTimeFormatter.ofPattern("HHmm")));
		unb.getDataElement("0020").setValue("1");

		EdifactSegmentStructure unh = contrl.getSegment("UNH").getSegmentStructure();
		unh.getDataElement("0062").setValue("1");
		unh.getComplexDataElement("S009").getDataElement("0065").setValue("CONTRL");
		unh.getComplexDataElement("S009").getDataElement("0052").setValue("D");
		unh.getComplexDataElement("S009").getDataElement("0054").setValue("3");
		unh.getComplexDataElement("S009").getDataElement("0051").setValue("UN");

		// 0083 = 7: the acknowledged interchange is accepted
		EdifactSegmentStructure uci = contrl.getSegment("UCI").getSegmentStructure();
		uci.getDataElement("0020").setValue("1");
		uci.getComplexDataElement("S002").getDataElement("0004").setValue(receiver);
		uci.getComplexDataElement("S003").getDataElement("0010").setValue(sender);
		uci.getDataElement("0083").setValue("7");

		// UNH, UCI and UNT make three segments; one message in the interchange
		EdifactSegmentStructure unt = contrl.getSegment("UNT").getSegmentStructure();
		unt.getDataElement("0074").setValue("3");
		unt.getDataElement("0062").setValue("1");
		EdifactSegmentStructure unz = contrl.getSegment("UNZ").getSegmentStructure();
		unz.getDataElement("0036").setValue("1");
		unz.getDataElement("0020").setValue("1");

		System.out.println(UNASegement.print() + contrl.printEdiFactMessage());
	}

}
