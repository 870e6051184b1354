/*
 * Groups the three EDIFACT message test classes so that JUnit 4's Suite runner runs them together.
 */
package sap.maco;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ EdifactApearkMessageTest.class, EdifactControlMessageTest.class,
		EdifactMessageUtilitesTest.class })
public class AllTests {

}
