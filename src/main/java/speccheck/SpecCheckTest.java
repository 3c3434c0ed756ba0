package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a check that SpecCheck runs. Checks run in ascending order; msg is put before the
 * failure message of a check that fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	/**
	 * There is no default, so every check must give its order.
	 */
	int order();

	/**
	 * It is joined to the failure message with no space added, so it should end with its own
	 * separator, e.g. "WRONG. ".
	 */
	String msg() default "";
}
