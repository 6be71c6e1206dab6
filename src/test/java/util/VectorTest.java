package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VectorTest {

	/**************************************
	 * Length, dot and cross of vectors made from two points
	 *************************************/
	@Test
	public void lengthDotAndCross() {
		// Components are 3, 4 and 2, -1: dot 3*2 + 4*-1 = 2, cross 3*-1 - 4*2 = -11.
		Vector a = new Vector(1, 2, 4, 6);
		Vector b = new Vector(0, 0, 2, -1);
		assertEquals(5, a.getLength(), 1e-9);
		assertEquals(2, a.getDot(b), 1e-9);
		assertEquals(-11, a.getCross(b), 1e-9);
	}

	/**************************************
	 * The counter-clockwise angle to the argument, on both branches
	 *************************************/
	@Test
	public void angleIsCounterClockwise() {
		Vector north = new Vector(0, 0, 0, 1);
		assertEquals(Math.PI / 2, new Vector(0, 0, 1, 0).getAngle(north), 1e-9);
		// West to north gives 3π/2, not -π/2.
		assertEquals(3 * Math.PI / 2, new Vector(0, 0, -1, 0).getAngle(north), 1e-9);
	}
}
