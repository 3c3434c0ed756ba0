/*
 * Runs SpecCheck.testAndZip against SpecChecker with the hw2 stub sources, reads the report back
 * out of the window it opens, and compares each zip entry byte for byte with its source. A second
 * run with an unreadable file checks that no zip is left behind.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import hw2.SpecChecker;

public class TestAndZipTest {

	/**
	 * Each test gets a fresh directory that is deleted afterwards, so the zip never lands in the
	 * working directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void zipsSourcesAndShowsReport() throws Exception {
		// These paths are relative, so the test expects to run from the project root.
		String game = "src/test/java/hw2/Game.java", util = "src/test/java/hw2/GameUtil.java";
		File zip = new File(folder.getRoot(), "SUBMIT_THIS_hw2.zip");

		String report = showReport(zip, game, util);
		assertTrue(report, report.contains("3 of 3 checks passed."));
		assertTrue(report, report.contains(zip.getPath()));
		try (ZipFile entries = new ZipFile(zip)) {
			assertEquals(2, entries.size());
			assertArrayEquals(Files.readAllBytes(Paths.get(game)),
					entries.getInputStream(entries.getEntry("hw2/Game.java")).readAllBytes());
			assertArrayEquals(Files.readAllBytes(Paths.get(util)),
					entries.getInputStream(entries.getEntry("hw2/GameUtil.java")).readAllBytes());
		}

		// A listed file that does not exist: no zip, and the report names the file.
		zip.delete();
		report = showReport(zip, game, "src/hw2/Missing.java");
		// The check holds only because the first zip was deleted just above: a read failure
		// returns before the output file is opened.
		assertFalse(zip.exists());
		assertTrue(report, report.contains("No zip was written: the file src/hw2/Missing.java could not be read."));
	}

	/** Runs testAndZip on the event thread and returns the text of its window, which it disposes. */
	private static String showReport(File zip, String... files) throws Exception {
		// testAndZip appends .zip itself, so the suffix is stripped: SUBMIT_THIS_hw2.zip becomes
		// SUBMIT_THIS_hw2.
		String zipName = zip.getPath().replaceAll("\\.zip$", "");
		// The frame is built on the event thread, and invokeAndWait returns only after testAndZip
		// has made it visible.
		SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(SpecChecker.class, zipName, "hw2", files));
		// A one-element array lets the lambda hand the text back.
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// Frames are matched by title, the zip's file name, and disposed ones are skipped so
			// the first call's frame isn't read again.
			for (Frame frame : Frame.getFrames()) {
				if (frame.isDisplayable() && frame.getTitle().equals(zip.getName())) {
					// The casts follow how testAndZip builds the frame: a JScrollPane as the
					// content pane's first child, viewing the JTextArea.
					JTextArea area = (JTextArea) ((JScrollPane) ((JFrame) frame).getContentPane().getComponent(0))
							.getViewport().getView();
					assertFalse(area.isEditable());
					text[0] = area.getText();
					// dispose fires no window-closing event, so EXIT_ON_CLOSE never ends the test
					// JVM.
					frame.dispose();
				}
			}
		});
		return text[0];
	}
}
