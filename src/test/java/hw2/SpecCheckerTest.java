/*
 * Tests hw2.SpecChecker three ways: through its text mode, through SpecCheck.grade in a class
 * loader that lacks the submission, and through its modifier diff helper. The first test needs the
 * Game and GameUtil stubs beside it on the classpath, while the second hides them.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Assert;
import org.junit.Test;

public class SpecCheckerTest {

	@Test
	public void textGradingPassesConformingSubmission() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// System.out is swapped for a buffer so the report that main prints can be compared, and
		// the finally block restores it even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			SpecChecker.main(new String[] { "text" });
		}
		finally {
			System.setOut(stdout);
		}
		assertEquals("PASSED: testForClasses\nPASSED: testHw2Game\nPASSED: testHw2GameUtil\n3 of 3 checks passed.",
				out.toString().trim());
	}

	@Test
	public void gradingWithoutSubmissionReportsMissingClass() throws Exception {
		// The main classes and JUnit alone: the test data's hw2.Game and hw2.GameUtil are not there.
		URL[] urls = { SpecChecker.class.getProtectionDomain().getCodeSource().getLocation(),
				Assert.class.getProtectionDomain().getCodeSource().getLocation() };
		// With the platform loader as parent, the application classpath and the stubs on it can't
		// be reached, so hw2.Game must come up missing.
		try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
			Class<?> checker = loader.loadClass("hw2.SpecChecker");
			// SpecCheck is fetched through the same loader so that grade tests for that loader's
			// SpecCheckTest, the annotation the loaded SpecChecker carries; the test's own
			// SpecCheck would find no checks.
			String report = (String) loader.loadClass("speccheck.SpecCheck").getMethod("grade", Class.class)
					.invoke(null, checker);
			assertTrue(report, report.startsWith("FAILED: testForClasses: MISSING CLASS. "
					+ "A class by the name of hw2.Game could not be found."));
			assertTrue(report, report.endsWith("\n0 of 3 checks passed."));
		}
	}

	@Test
	public void modifierDiffNamesEachDifferenceOnce() {
		// A bit set only in the first argument becomes "should be" and one set only in the second
		// becomes "should not be", so PUBLIC|STATIC against PRIVATE|FINAL names four differences.
		assertEquals("It should be static. It should be public. It should not be private. It should not be final. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PRIVATE | Modifier.FINAL));
		// ABSTRACT is in both arguments and yields nothing, so only INTERFACE is named.
		assertEquals("It should be interface. ",
				SpecChecker.getModifierDiff(Modifier.INTERFACE | Modifier.ABSTRACT, Modifier.ABSTRACT));
		// With zero as the first argument, every bit of the second is something to drop.
		assertEquals("It should not be abstract. ", SpecChecker.getModifierDiff(0, Modifier.ABSTRACT));
	}
}
