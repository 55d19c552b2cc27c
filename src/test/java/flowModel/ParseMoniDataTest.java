package flowModel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class ParseMoniDataTest {

	private final ParseMoniData m_parser = new ParseMoniData("example/flowModel.xml", "example/packInfo.xml");

	@Test
	void getMaxXYZTakesDspFeedbackElseFlowFile() {
		Map<String, String> dspCtrlTab = new HashMap<String, String>();
		dspCtrlTab.put("nx", "3|1");
		dspCtrlTab.put("ny", "2|1");
		Map<String, Object> packDataMap = new HashMap<String, Object>();
		packDataMap.put("DSP_CTRL_TAB", dspCtrlTab);
		assertEquals("{xMax=3, yMax=2, zMax=1}", sorted(m_parser.getMaxXYZ(packDataMap, "1:spec|2:in")));

		dspCtrlTab.remove("ny");
		assertEquals("{xMax=3, yMax=ctrl->ny, zMax=1}", sorted(m_parser.getMaxXYZ(packDataMap, "1:spec|2:in")));
		assertTrue(m_parser.getMaxXYZ(packDataMap, "1:spec").isEmpty());
	}

	private static String sorted(Map<String, ?> map) {
		return new TreeMap<String, Object>(map).toString();
	}

	@Test
	void mainPrintsEachConversion() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			ParseMoniData.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertArrayEquals(new String[] {"256.0", "512.0", "4.1234", "2.6846518E7", "3.1234567"},
				out.toString("UTF-8").split("\\R"));
	}
}
