/*
 * Runs the command-line entry point against a local stub page and checks its output; run captures
 * standard output and error into one buffer so each test compares plain text.
 */
package collectionparser;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	private static final String PAGE = "file:stubs/collection.html";

	private String run(String... args) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out, stderr = System.err;
		System.setOut(new PrintStream(out, true));
		// Errors share the buffer, so the messages in reportsBadUrls come back from run like
		// normal output.
		System.setErr(new PrintStream(out, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		return out.toString();
	}

	@Test
	public void printsIds() {
		assertEquals("111\n222\n", run(PAGE));
	}

	@Test
	public void printsIdsAndTitles() {
		// With "-n", each id is followed by a tab and its title.
		assertEquals("111\tFirst Item\n222\tSecond Item\n", run(PAGE, "-n"));
	}

	@Test
	public void reportsBadUrls() {
		assertEquals("Could not parse URL\n", run("no url"));
		assertEquals("Could not open URL\n", run("file:stubs/missing.html"));
	}
}
