/*
 * Uses reflection to check that hw2.Game and hw2.GameUtil exist and have exactly the required
 * shape: class and member modifiers, constructor and method signatures, return types, and no extra
 * public members. main takes one of two paths. With any argument it prints SpecCheck.grade for
 * this class; with none it schedules SpecCheck.testAndZip on the Swing thread with the two source
 * paths. The JUnit tests carry SpecCheckTest order values of 0 and 10 for SpecCheck to use, and
 * they phrase their failure messages with getModifierDiff and getTypesList. Each test stops at its
 * first failed assertion, because Assert reports a failure by throwing an AssertionError.
 */
package hw2;

import api.Direction;
import api.Move;
import api.Result;
import api.TilePosition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Keeps no state: every test looks the classes up again by name with Class.forName.
 */
public class SpecChecker {
																	
	/**
	 * The two paths differ only in which SpecCheck entry point gets this class; neither reads the
	 * argument values.
	 */
	public static void main(String[] args) {														
		
		// Only the count of arguments matters here, so passing any single word, even an empty one,
		// selects the print-only path.
		boolean testOnly = args.length > 0;
		
		if(testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		}
		else {
			// invokeLater queues the work on the Swing event thread and returns at once, so main
			// ends before testAndZip runs.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// The paths given are relative to the working directory and point at the two
					// classes the tests below inspect.
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw2", 
						"hw2", "src/hw2/Game.java",  "src/hw2/GameUtil.java" );
				}							
			});
		}

	}

	
    public void initializationError() {
    	System.out.println("foo");
    }


    
    
    
	/*=================
	 * Utilities
	 *=================
	 */
	
	public static String getModifierDiff(int expected, int actual) {
		
		// Builds a hint listing each flag that differs between the expected and actual modifier
		// sets. The wording depends on the actual side: a set flag reads "should not", a missing
		// one reads "should". For example, expected PUBLIC against actual PUBLIC plus FINAL yields
		// "It should not be final. ". Flags other than these seven, such as synchronized, add no
		// text, so a mismatch in only those gives an empty hint.
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) 
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) 
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) 
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) 
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) 
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		
		// The interface flag is checked before abstract, and abstract only when the interface flag
		// matches, because interface types also carry the abstract flag and would otherwise get
		// two hints for one difference.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) 
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) 
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
		

		return msg;
	}
	
	
	/**
	 * Joins canonical type names, each with a ".class" suffix, separated by commas. For example,
	 * {int, Random} gives "int.class, java.util.Random.class". Callers strip the suffix with
	 * replaceAll to print a plain parameter list.
	 */
	private static String getTypesList ( Class<?>[] types ) {
		String list = "";
		
		// An empty parameter array yields an empty string, which prints as "name()" in the
		// messages.
		if ( types.length > 0 ) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++) {
				list += ", " +types[i].getCanonicalName() + ".class" ;
			}
			return list;
		}
		else {
			return list;
		}
	}
	
	
	/*=============
	 * hw2 Checks
	 *=============
	 */
		


	@SpecCheckTest(order = 0, msg="MISSING CLASS. ")
	@Test											
	public void testForClasses () throws Exception {
		
													// check that the required classes exist
		
		try { Class.forName("hw2.Game"); } catch (ClassNotFoundException ex) {
			Assert.fail("A class by the name of hw2.Game could not be found. Check case, spelling, and that you created your class in the right package." ); }
			

		// Assert.fail throws, so a missing hw2.Game ends the test before hw2.GameUtil is looked
		// up.
		try { Class.forName("hw2.GameUtil"); } catch (ClassNotFoundException ex) {
			Assert.fail("A class by the name of hw2.GameUtil could not be found. Check case, spelling, and that you created your class in the right package." ); }
		
	}
	
	
	/**
	 * This single test checks the whole surface of hw2.Game in sequence: the class, its fields,
	 * its constructors, each required method, and finally any extra methods. The first mismatch
	 * ends it.
	 */
	@SpecCheckTest(order = 10, msg="Class does not conform to specification. ")
	@Test											
	public void testHw2Game () throws Exception {
		
		// Only ClassNotFoundException is caught here, so the AssertionError from a wrong modifier
		// set passes through and fails the test as usual.
		try {
			Class<?> cls = Class.forName("hw2.Game");
			// The test is exact equality with Modifier.PUBLIC, so the class must be public and carry
			// no other flag. Making it final or abstract fails here even though
			// it is still public.
			Assert.assertTrue("The modifiers for class hw2.Game are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers() );
			
		} catch (ClassNotFoundException ex) {
			Assert.fail("A class by the name of hw2.Game could not be found. Check case, spelling, and that you created your class in the right package." ); }
		
		// These four variables are reused for each member below. Each lookup that fails calls
		// Assert.fail, which throws, so later lines never see a stale or null ctor or method.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		Method method = null;
		
		LinkedList<Field> fields = new LinkedList<Field>();
		// Class.forName can only reach this point if the lookup above succeeded, since a missing
		// class already failed the test.
		for (Field actual : Class.forName("hw2.Game").getDeclaredFields()) {
			fields.add(actual);
		} 											
		for (Field actual : fields) {
			
			// Both branches apply the same test and differ only in their message. Any field that
			// is neither private nor protected fails, including a public static final one.
			if ( Modifier.isStatic( actual.getModifiers() ) ) {
														// is there a static field var that is not in spec?
				Assert.assertTrue(String.format("Field hw2.Game.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
								Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())   );
				
			}
			else {											// is there a non-static field var that is not in spec?
				Assert.assertTrue("Instance variables must be private (or possibly protected). hw2.Game." + actual.getName()+
									" is not. The only public variables should be specified constants, which must be static and final." ,
						Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())   );
			}
		}

		// getDeclaredConstructor matches the parameter list exactly, so a constructor taking
		// Integer or long instead of int is reported as missing.
		try {	ctor = Class.forName("hw2.Game").getDeclaredConstructor(int.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a constructor in class hw2.Game taking 1 argument, "
				 + "having " + "type int." ); }

		// Exact equality means the constructor must be public and nothing else; a protected or
		// package-level constructor fails here.
		Assert.assertTrue("The modifiers for constructor hw2.Game(int) are not correct. " +
				getModifierDiff( Modifier.PUBLIC , ctor.getModifiers() ) , 
						Modifier.PUBLIC == ctor.getModifiers() ); 

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires constructor hw2.Game(int) to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		
		// The second required constructor adds a java.util.Random parameter, looked up by its
		// exact class, so a subclass of Random as the declared parameter type does not match.
		try {	ctor = Class.forName("hw2.Game").getDeclaredConstructor(int.class, Random.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a constructor in class hw2.Game taking 2 arguments, "
				 + "having " + "types int, java.util.Random." ); }

		Assert.assertTrue("The modifiers for constructor hw2.Game(int, java.util.Random) are not correct. " +
				getModifierDiff( Modifier.PUBLIC , ctor.getModifiers() ) , 
						Modifier.PUBLIC == ctor.getModifiers() ); 

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires constructor hw2.Game(int, java.util.Random) to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		
		// Lists every declared constructor so the two required ones can be removed, leaving only
		// those the student added.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.Game").getDeclaredConstructors()) {
			ctors.add(actual);
		} 											
		// These lookups repeat the ones above, which would already have failed the test if either
		// constructor were missing, so the empty catch only satisfies the checked exception.
		// remove works on a fresh Constructor object because Constructor.equals compares the
		// declaring class and parameter types.
		try {	ctor = Class.forName("hw2.Game").getDeclaredConstructor(int.class); 
				ctors.remove(ctor); }
		catch (NoSuchMethodException e) { }

		try {	ctor = Class.forName("hw2.Game").getDeclaredConstructor(int.class, Random.class); 
				ctors.remove(ctor); }
		catch (NoSuchMethodException e) { }

		// An added constructor fails only when it is public and takes parameters. A public
		// no-argument constructor passes, and so does a package-level one with parameters, because
		// only isPublic is tested.
		for (Constructor<?> actual : ctors) {
														// is there a constructor that is not in spec?
			if ( Modifier.isPublic( actual.getModifiers() ) && actual.getParameterTypes().length != 0 ) {
				Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
										actual.getName(), getTypesList( actual.getParameterTypes() ).replaceAll(".class","")) );
			}
		}
		

		// getDeclaredMethod sees only methods declared in hw2.Game itself, so an inherited getSize
		// would be reported as missing.
		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getSize"); }
		catch (NoSuchMethodException e) { Assert.fail("You need a getSize method in class hw2.Game taking 0 arguments." ); }

		// Return types are compared as exact Class objects, so for example Integer does not
		// satisfy int.
		Assert.assertEquals("Your method getSize() in class hw2.Game has the wrong return type.", int.class, method.getReturnType());

		// Each required Game method must have exactly the public flag, so adding static, final or
		// synchronized fails even though the method stays public.
		Assert.assertTrue("The modifiers for method getSize() in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getSize() in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getCell", int.class, int.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a getCell method in class hw2.Game taking 2 arguments, "
				 + "having " + "types int, int." ); }

		Assert.assertEquals("Your method getCell(int, int) in class hw2.Game has the wrong return type.", int.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method getCell(int, int) in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getCell(int, int) in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("setCell", int.class, int.class, int.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a setCell method in class hw2.Game taking 3 arguments, "
				 + "having " + "types int, int, int." ); }

		Assert.assertEquals("Your method setCell(int, int, int) in class hw2.Game has the wrong return type.", void.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method setCell(int, int, int) in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method setCell(int, int, int) in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getScore"); }
		catch (NoSuchMethodException e) { Assert.fail("You need a getScore method in class hw2.Game taking 0 arguments." ); }

		Assert.assertEquals("Your method getScore() in class hw2.Game has the wrong return type.", int.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method getScore() in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getScore() in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("copyRowOrColumn", int.class, Direction.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a copyRowOrColumn method in class hw2.Game taking 2 arguments, "
				 + "having " + "types int, api.Direction." ); }

		// The expected return type is the int array class, so returning a List or Integer[] fails.
		Assert.assertEquals("Your method copyRowOrColumn(int, api.Direction) in class hw2.Game has the wrong return type.", int[].class, method.getReturnType());

		Assert.assertTrue("The modifiers for method copyRowOrColumn(int, api.Direction) in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method copyRowOrColumn(int, api.Direction) in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("updateRowOrColumn", int[].class, int.class, Direction.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a updateRowOrColumn method in class hw2.Game taking 3 arguments, "
				 + "having " + "types int[], int, api.Direction." ); }

		Assert.assertEquals("Your method updateRowOrColumn(int[], int, api.Direction) in class hw2.Game has the wrong return type.", void.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method updateRowOrColumn(int[], int, api.Direction) in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method updateRowOrColumn(int[], int, api.Direction) in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("collapse", Direction.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a collapse method in class hw2.Game taking 1 argument, "
				 + "having " + "type api.Direction." ); }

		// Result, Direction, TilePosition and Move come from the api package imported above, so
		// the student's classes must use those exact types.
		Assert.assertEquals("Your method collapse(api.Direction) in class hw2.Game has the wrong return type.", Result.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method collapse(api.Direction) in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method collapse(api.Direction) in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("generate"); }
		catch (NoSuchMethodException e) { Assert.fail("You need a generate method in class hw2.Game taking 0 arguments." ); }

		Assert.assertEquals("Your method generate() in class hw2.Game has the wrong return type.", TilePosition.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method generate() in class hw2.Game are not correct. " +
				getModifierDiff( Modifier.PUBLIC , method.getModifiers() ) , 
						Modifier.PUBLIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method generate() in class hw2.Game to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		
		// The check for extra methods uses the same pattern as the one for constructors: collect
		// all declared methods, then remove each required one.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.Game").getDeclaredMethods()) {
			methods.add(m);
		} 											
		// Method.equals compares the declaring class, name, parameter types and return type, so
		// the fresh copy from getDeclaredMethod removes the matching entry from the list.
		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getSize"); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getCell", int.class, int.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("setCell", int.class, int.class, int.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("getScore"); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("copyRowOrColumn", int.class, Direction.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("updateRowOrColumn", int[].class, int.class, Direction.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("collapse", Direction.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.Game").getDeclaredMethod("generate"); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		// Skips methods marked synthetic or bridge, which the language generates and the source
		// never declares. Any other leftover method fails unless it is private or protected, so
		// package-level helpers fail here, unlike package-level constructors above. A method named
		// main passes whatever its signature.
		for (Method m : methods) {
			if ( !m.isSynthetic() && !m.isBridge() && !Modifier.isPrivate( m.getModifiers() ) 
					&& !Modifier.isProtected( m.getModifiers() ) && !m.getName().equals("main")  ) {
				Assert.fail(String.format("Method hw2.Game.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
								m.getName(), getTypesList( m.getParameterTypes() ).replaceAll(".class","")) );
			}
		}
		    		
		
	}
	

	
	/**
	 * Mirrors testHw2Game for hw2.GameUtil. No constructors are required here, and every required
	 * method must be static.
	 */
	@SpecCheckTest(order = 10)
	@Test											
	public void testHw2GameUtil () throws Exception {
		
		try {
			Class<?> cls = Class.forName("hw2.GameUtil");
			// Like Game, GameUtil must be exactly public; a final or abstract class fails the
			// equality test.
			Assert.assertTrue("The modifiers for class hw2.GameUtil are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers() );
			
		} catch (ClassNotFoundException ex) {
			Assert.fail("A class by the name of hw2.GameUtil could not be found. Check case, spelling, and that you created your class in the right package." ); }
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		Method method = null;
		
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw2.GameUtil").getDeclaredFields()) {
			fields.add(actual);
		} 											
		// The same field rule as for Game applies: every field, static or not, must be private or
		// protected.
		for (Field actual : fields) {
			
			if ( Modifier.isStatic( actual.getModifiers() ) ) {
														// is there a static field var that is not in spec?
				Assert.assertTrue(String.format("Field hw2.GameUtil.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
								Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())   );
				
			}
			else {											// is there a non-static field var that is not in spec?
				Assert.assertTrue("Instance variables must be private (or possibly protected). hw2.GameUtil." + actual.getName()+
									" is not. The only public variables should be specified constants, which must be static and final." ,
						Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())   );
			}
		}

    		
		// No constructor is required here, so every declared constructor goes through the
		// extra-constructor check. The implicit no-argument constructor of a public class is
		// public with zero parameters and passes.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.GameUtil").getDeclaredConstructors()) {
			ctors.add(actual);
		} 											
		for (Constructor<?> actual : ctors) {
														// is there a constructor that is not in spec?
			if ( Modifier.isPublic( actual.getModifiers() ) && actual.getParameterTypes().length != 0 ) {
				Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
										actual.getName(), getTypesList( actual.getParameterTypes() ).replaceAll(".class","")) );
			}
		}
		

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("findNextNonemptyCell", int[].class, int.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a findNextNonemptyCell method in class hw2.GameUtil taking 2 arguments, "
				 + "having " + "types int[], int." ); }

		Assert.assertEquals("Your method findNextNonemptyCell(int[], int) in class hw2.GameUtil has the wrong return type.", int.class, method.getReturnType());

		// PUBLIC and STATIC are separate bits (1 and 8), so their sum 9 equals their union. A
		// method that is also final or synchronized gives a different value and fails.
		Assert.assertTrue("The modifiers for method findNextNonemptyCell(int[], int) in class hw2.GameUtil are not correct. " +
				getModifierDiff( Modifier.PUBLIC + Modifier.STATIC , method.getModifiers() ) , 
						Modifier.PUBLIC + Modifier.STATIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method findNextNonemptyCell(int[], int) in class hw2.GameUtil to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("findNextMove", int[].class, int.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a findNextMove method in class hw2.GameUtil taking 2 arguments, "
				 + "having " + "types int[], int." ); }

		Assert.assertEquals("Your method findNextMove(int[], int) in class hw2.GameUtil has the wrong return type.", Move.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method findNextMove(int[], int) in class hw2.GameUtil are not correct. " +
				getModifierDiff( Modifier.PUBLIC + Modifier.STATIC , method.getModifiers() ) , 
						Modifier.PUBLIC + Modifier.STATIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method findNextMove(int[], int) in class hw2.GameUtil to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("applyOneMove", int[].class, Move.class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a applyOneMove method in class hw2.GameUtil taking 2 arguments, "
				 + "having " + "types int[], api.Move." ); }

		Assert.assertEquals("Your method applyOneMove(int[], api.Move) in class hw2.GameUtil has the wrong return type.", void.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method applyOneMove(int[], api.Move) in class hw2.GameUtil are not correct. " +
				getModifierDiff( Modifier.PUBLIC + Modifier.STATIC , method.getModifiers() ) , 
						Modifier.PUBLIC + Modifier.STATIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method applyOneMove(int[], api.Move) in class hw2.GameUtil to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("collapseArray", int[].class); }
		catch (NoSuchMethodException e) { Assert.fail("You need a collapseArray method in class hw2.GameUtil taking 1 argument, "
				 + "having " + "type int[]." ); }

		// The return type must be exactly java.util.ArrayList. A method declared to return List or
		// Collection fails, even if it returns an ArrayList.
		Assert.assertEquals("Your method collapseArray(int[]) in class hw2.GameUtil has the wrong return type.", ArrayList.class, method.getReturnType());

		Assert.assertTrue("The modifiers for method collapseArray(int[]) in class hw2.GameUtil are not correct. " +
				getModifierDiff( Modifier.PUBLIC + Modifier.STATIC , method.getModifiers() ) , 
						Modifier.PUBLIC + Modifier.STATIC == method.getModifiers() ); 

		exceptions = Arrays.asList(method.getExceptionTypes());
		
		outlawedExceptions = Arrays.asList(); 

		

		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method collapseArray(int[]) in class hw2.GameUtil to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		    		
		// Only the four required static methods are removed before the visibility check on the
		// methods that remain.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.GameUtil").getDeclaredMethods()) {
			methods.add(m);
		} 											
		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("findNextNonemptyCell", int[].class, int.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("findNextMove", int[].class, int.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("applyOneMove", int[].class, Move.class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		try {	method = Class.forName("hw2.GameUtil").getDeclaredMethod("collapseArray", int[].class); 
				methods.remove(method); }
		catch (NoSuchMethodException e) { }

		// The same exemptions as for Game apply. An added helper in GameUtil that is not private
		// or protected fails, whether or not it is static.
		for (Method m : methods) {
			if ( !m.isSynthetic() && !m.isBridge() && !Modifier.isPrivate( m.getModifiers() ) 
					&& !Modifier.isProtected( m.getModifiers() ) && !m.getName().equals("main")  ) {
				Assert.fail(String.format("Method hw2.GameUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
								m.getName(), getTypesList( m.getParameterTypes() ).replaceAll(".class","")) );
			}
		}
		    		
		
	}
	

	
}
