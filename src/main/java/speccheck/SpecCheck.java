package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Runs the checks of a spec checker class: as a text report, or in a window that also packs the
 * submission's source files into a zip.
 */
public class SpecCheck {

	/**
	 * Runs each public method of the checker that carries @SpecCheckTest, on a new instance, in
	 * ascending order (equal orders by method name), and returns the report, a line each.
	 */
	public static String grade(Class<?> checker) {
		
		List<Method> checks = new ArrayList<Method>();
		// getMethods returns only public methods, inherited ones included, so an annotated
		// non-public method is never run.
		for (Method m : checker.getMethods()) {
			if (m.isAnnotationPresent(SpecCheckTest.class)) {
				checks.add(m);
			}
		}
		// getMethods returns methods in no fixed order, so the name decides between equal orders:
		// two order 5 checks run checkA, then checkB.
		checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order())
				.thenComparing(Method::getName));
		
		String report = "";
		int passed = 0;
		for (Method check : checks) {
			try {
				// Each check gets a fresh instance, so no state carries from one check to the
				// next. Without a no-argument constructor, every check fails with the reflective
				// exception.
				check.invoke(checker.getDeclaredConstructor().newInstance());
				report += "PASSED: " + check.getName() + "\n";
				passed++;
			}
			catch (ReflectiveOperationException e) {
				// An exception thrown by the check itself comes wrapped in
				// InvocationTargetException and is unwrapped, so the check's own failure is
				// reported.
				Throwable failure = e instanceof InvocationTargetException ? e.getCause() : e;
				// An assertion shows only its message after msg. Any other failure shows its class
				// name too, e.g. "java.lang.IllegalStateException: broken".
				report += "FAILED: " + check.getName() + ": " + check.getAnnotation(SpecCheckTest.class).msg()
						+ (failure instanceof AssertionError ? failure.getMessage() : failure) + "\n";
			}
		}
		return report + passed + " of " + checks.size() + " checks passed.";
	}
	
	
	/**
	 * Grades the checker, writes the files into zipName.zip under the package's folder, and shows
	 * the report, with where the zip was written, in a window. Closing the window ends the program.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
		
		File zip = new File(zipName + ".zip").getAbsoluteFile();
		String report = grade(checker) + "\n\n" + zip(zip, packageName, files);
		
		JTextArea text = new JTextArea(report, 25, 100);
		text.setEditable(false);
		JFrame frame = new JFrame(zip.getName());
		frame.add(new JScrollPane(text));
		// Closing the report window ends the whole JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
	
	
	/**
	 * Writes the files into the zip and returns where it was written, or, when a file can't be
	 * read or the zip can't be written, leaves no zip and says why.
	 */
	private static String zip(File zip, String packageName, String... files) {
		
		// All files are read before the zip is opened, so an unreadable file returns before any
		// zip file is created or overwritten.
		byte[][] contents = new byte[files.length][];
		for (int i = 0; i < files.length; i++) {
			try { contents[i] = Files.readAllBytes(Paths.get(files[i])); }
			catch (IOException e) { return "No zip was written: the file " + files[i] + " could not be read."; }
		}
		
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (int i = 0; i < files.length; i++) {
				// Folders are dropped, e.g. src/test/java/hw2/Game.java becomes hw2/Game.java. Two
				// files with the same name throw a ZipException, which the catch below handles.
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(files[i]).getName()));
				out.write(contents[i]);
			}
		}
		catch (IOException e) {
			// Removes the partly written zip.
			zip.delete();
			return "No zip was written: " + e;
		}
		return "Your submission was written to " + zip.getPath();
	}
}
