/*
 * Builds a 124-byte little-endian Data packet for topic T1 and asks the parser for the dimension
 * maxima of the arrow. It merges those maxima into the packet map, then prints the decode for each
 * dataHandleType and for one chosen cell.
 */
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import flowModel.ParseMoniData;

/**
 * Plays the caller's part: reads the sample files, builds one packet of topic T1 and prints what
 * ParseMoniData makes of the arrow "1:spec|2:in" (fft's spec to disp's in).
 */
public class Example {

	public static void main(String[] args) {
		ParseMoniData parser = new ParseMoniData("example/flowModel.xml", "example/packInfo.xml");

		//Data段：段数，各段元素数，然后各段依次排列（小端）
		ByteBuffer data = ByteBuffer.allocate(4 * 4 + 4 + 12 * 8 + 2 * 4).order(ByteOrder.LITTLE_ENDIAN);
		// The header gives 3 segments holding 1, 12 and 2 elements; with the int, 12 doubles and 2
		// floats that follow, this makes 16+4+96+8 = 124 bytes.
		data.putInt(3).putInt(1).putInt(12).putInt(2);
		data.putInt(7);
		for (int i = 1; i <= 6; i++) {
			// These are six pairs (3i, 4i), so each pair has magnitude 5i.
			data.putDouble(3 * i).putDouble(4 * i);
		}
		data.putFloat(0.5f).putFloat(-0.25f);

		Map<String, String> dspCtrlTab = new HashMap<String, String>();
		dspCtrlTab.put("nx", "3|1");
		dspCtrlTab.put("ny", "2|1");
		Map<String, Object> packDataMap = new HashMap<String, Object>();
		packDataMap.put("id", "T1");
		packDataMap.put("Data", data.array());
		packDataMap.put("DSP_CTRL_TAB", dspCtrlTab);

		String arrowInfo = "1:spec|2:in";
		Map<String, String> maxXYZ = parser.getMaxXYZ(packDataMap, arrowInfo);
		System.out.println("getMaxXYZ: " + maxXYZ);
		// This copies xMax, yMax and zMax into the packet, and parseMoniData reads them along with
		// x, y and z.
		packDataMap.putAll(maxXYZ);
		packDataMap.put("x", "all");
		packDataMap.put("y", "all");
		packDataMap.put("z", "all");
		for (String dataHandleType : new String[] {"1", "2", "3"}) {
			packDataMap.put("dataHandleType", dataHandleType);
			System.out.println("dataHandleType " + dataHandleType + ": " + parser.parseMoniData(packDataMap, arrowInfo));
		}
		packDataMap.put("dataHandleType", "1");
		packDataMap.put("x", "2");
		packDataMap.put("y", "1");
		System.out.println("x=2, y=1: " + parser.parseMoniData(packDataMap, arrowInfo));
	}
}
