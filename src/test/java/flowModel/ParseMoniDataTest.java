/*
 * Checks the parser against the sample flow and packet files. getMaxXYZ is checked with and
 * without DSP feedback. parseMoniData is checked on a packet of six (3i, 4i) pairs and two floats,
 * for each handling type, for a single cell and for bad inputs. The main method's printed output
 * is checked as well.
 */
package flowModel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
		// "3|1" yields xMax 3, and zMax is 1 even though no nz key is present.
		assertEquals("{xMax=3, yMax=2, zMax=1}", sorted(m_parser.getMaxXYZ(packDataMap, "1:spec|2:in")));

		dspCtrlTab.remove("ny");
		// Without the ny feedback, yMax comes back as the flow file's expression.
		assertEquals("{xMax=3, yMax=ctrl->ny, zMax=1}", sorted(m_parser.getMaxXYZ(packDataMap, "1:spec|2:in")));
		// An arrow without a second end gives an empty map.
		assertTrue(m_parser.getMaxXYZ(packDataMap, "1:spec").isEmpty());
	}

	@Test
	void parseMoniDataDecodesOneArrowOfThePacket() {
		Map<String, Object> packDataMap = packDataMap();
		assertEquals("{Data=[3.0, 4.0, 6.0, 8.0, 9.0, 12.0, 12.0, 16.0, 15.0, 20.0, 18.0, 24.0], MaxValue=24.0, MinValue=3.0}",
				sorted(m_parser.parseMoniData(packDataMap, "1:spec|2:in")));
		packDataMap.put("dataHandleType", "2");
		// Type 2 turns each pair (3i, 4i) into its magnitude 5i.
		assertEquals("{Data=[5.0, 10.0, 15.0, 20.0, 25.0, 30.0], MaxValue=30.0, MinValue=5.0}",
				sorted(m_parser.parseMoniData(packDataMap, "1:spec|2:in")));
		packDataMap.put("x", "2");
		packDataMap.put("y", "1");
		// x=2, y=1 picks the second pair (6, 8) and its magnitude 10, so x is 1-based and varies
		// fastest.
		assertEquals("{Data=[10.0], MaxValue=10.0, MinValue=10.0}", sorted(m_parser.parseMoniData(packDataMap, "1:spec|2:in")));

		packDataMap.put("dataHandleType", "3");
		packDataMap.put("xMax", "2");
		packDataMap.put("yMax", "1");
		packDataMap.put("x", "all");
		packDataMap.put("y", "all");
		// The amp segment holds 0.5 and -0.25, read as floats with xMax 2 and yMax 1.
		assertEquals("{Data=[-0.6931472, -1.3862944], MaxValue=-0.6931472, MinValue=-1.3862944}",
				sorted(m_parser.parseMoniData(packDataMap, "1:amp|2:amp")));
	}

	@Test
	void parseMoniDataErrorsGiveAnEmptyMap() {
		Map<String, Object> packDataMap = packDataMap();
		assertTrue(m_parser.parseMoniData(packDataMap, "1:spec|2:out").isEmpty());
		packDataMap.put("xMax", "4");
		// xMax 4 asks for 4×2×1 = 8 pairs, but the packet holds only 6.
		assertTrue(m_parser.parseMoniData(packDataMap, "1:spec|2:in").isEmpty());
		packDataMap.put("xMax", "");
		assertTrue(m_parser.parseMoniData(packDataMap, "1:spec|2:in").isEmpty());
		packDataMap.put("xMax", "3");
		((byte[]) packDataMap.get("Data"))[0] = 2;
		// Byte 0 is the low byte of the segment count, so the packet now claims 2 segments rather
		// than 3.
		assertTrue(m_parser.parseMoniData(packDataMap, "1:spec|2:in").isEmpty());
	}

	//T1的数据包：int cnt，12个double spec（3x2x1个数对），2个float amp
	private static Map<String, Object> packDataMap() {
		ByteBuffer data = ByteBuffer.allocate(4 * 4 + 4 + 12 * 8 + 2 * 4).order(ByteOrder.LITTLE_ENDIAN);
		data.putInt(3).putInt(1).putInt(12).putInt(2).putInt(7);
		for (int i = 1; i <= 6; i++) {
			data.putDouble(3 * i).putDouble(4 * i);
		}
		data.putFloat(0.5f).putFloat(-0.25f);
		Map<String, Object> packDataMap = new HashMap<String, Object>();
		packDataMap.put("id", "T1");
		packDataMap.put("Data", data.array());
		packDataMap.put("dataHandleType", "1");
		packDataMap.put("xMax", "3");
		packDataMap.put("yMax", "2");
		packDataMap.put("zMax", "1");
		packDataMap.put("x", "all");
		packDataMap.put("y", "all");
		packDataMap.put("z", "all");
		return packDataMap;
	}

	private static String sorted(Map<String, ?> map) {
		// The TreeMap sorts keys so the string does not depend on HashMap order.
		return new TreeMap<String, Object>(map).toString();
	}

	@Test
	void mainPrintsEachConversion() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Output is captured here and restored in finally, so a failing main cannot leave later
		// tests writing to the buffer.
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
