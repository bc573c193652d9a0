/*
 * Downloads the page at the URL given as the first argument and prints each number captured from
 * id="sharedfile_N" attributes, one per line; with exactly "-n" as the second argument, each ID is
 * instead printed without a newline and the line is finished by a tab and the text of the next
 * workshopItemTitle div.
 */
package collectionparser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {

	public static void main(String[] args) {

		if (args.length < 1) {
			System.out.println("Please specify atleast 1 parameter with the URL of the collection.");
			// Exits with status zero, so a missing argument looks like success to the caller.
			System.exit(0);
		}

		try (InputStream inputStream = new URL(args[0]).openStream()) {
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

			Pattern patternID = Pattern.compile("id=\"sharedfile_(\\d+)\"");
			// Greedy ".+" takes everything up to the last "</div>" on the same line, and a title
			// split across lines is never matched.
			Pattern patternName = Pattern.compile("<div class=\"workshopItemTitle\">(.+)</div>");
			Matcher matcher = null;

			// With "-n" as second argument, each ID is followed by a tab and the item's title on the same line
			for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
				matcher = patternID.matcher(line);
				if (matcher.find()) {
					// IDs and titles pair up only by their order in the page: if no title line
					// follows an ID, the next ID is printed on the same line.
					if (args.length == 2 && args[1].equals("-n")) {
						System.out.print(matcher.group(1).trim());
					} else {
						System.out.println(matcher.group(1).trim());
					}
				}
				if (args.length == 2 && args[1].equals("-n")) {
					matcher = patternName.matcher(line);
					if (matcher.find()) {
						System.out.println("\t" + matcher.group(1).trim());
					}
				}
			}
		} catch (MalformedURLException e) {
			System.err.println("Could not parse URL");
		} catch (IOException e) {
			System.err.println("Could not open URL");
		}
	}
}
