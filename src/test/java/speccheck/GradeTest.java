/*
 * Checks that SpecCheck.grade runs checks by order and then by name, puts msg before an
 * assertion's message, reports other exceptions by their text, and skips unannotated methods.
 */
package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Assert;
import org.junit.Test;

public class GradeTest {

	public static class Checks {

		@SpecCheckTest(order = 5)
		public void checkB() { }

		@SpecCheckTest(order = 5)
		public void checkA() { throw new IllegalStateException("broken"); }

		@SpecCheckTest(order = 1, msg = "WRONG. ")
		public void zeroth() { Assert.fail("a message"); }

		/**
		 * Unannotated, so its failure must not appear in the report and the total stays at three.
		 */
		public void notACheck() { Assert.fail(); }
	}

	@Test
	public void runsChecksInOrderAndReportsEachFailure() {
		assertEquals("FAILED: zeroth: WRONG. a message\n"
				+ "FAILED: checkA: java.lang.IllegalStateException: broken\n"
				+ "PASSED: checkB\n"
				+ "1 of 3 checks passed.", SpecCheck.grade(Checks.class));
	}
}
