// A conforming submission, used as test input: exactly what SpecChecker's checks demand.
package hw2;

import java.util.Random;

import api.Direction;
import api.Result;
import api.TilePosition;

/**
 * Each method body returns 0, null or nothing, yet SpecCheckerTest expects all three checks to
 * pass against these stubs.
 */
public class Game {

	public Game(int size) { }

	public Game(int size, Random rand) { }

	public int getSize() { return 0; }

	public int getCell(int row, int col) { return 0; }

	public void setCell(int row, int col, int value) { }

	public int getScore() { return 0; }

	/**
	 * The api types appear only as parameter and return types, which their empty declarations are
	 * enough for.
	 */
	public int[] copyRowOrColumn(int rowOrColumn, Direction dir) { return null; }

	public void updateRowOrColumn(int[] arr, int rowOrColumn, Direction dir) { }

	public Result collapse(Direction dir) { return null; }

	public TilePosition generate() { return null; }
}
