// A conforming submission, used as test input: exactly what SpecChecker's checks demand.
package hw2;

import java.util.ArrayList;

import api.Move;

/**
 * Every method is public static, and each body only returns its type's default.
 */
public class GameUtil {

	public static int findNextNonemptyCell(int[] arr, int start) { return 0; }

	public static Move findNextMove(int[] arr, int start) { return null; }

	public static void applyOneMove(int[] arr, Move move) { }

	public static ArrayList<Move> collapseArray(int[] arr) { return null; }
}
