package flowModel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ParseMoniDataTest {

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
