package util;

/******************************************************************************
 * Things we can do with vectors: Get Length, Get Angle, Get Dot Product, and Get Cross Product
 * Whenever comparing Vectors, comparison vector should be passed as parameter IE: myHeading.getAngle(enemyHeading)
 *****************************************************************************/
public class Vector {

	public double x;
	public double y;

	// For creating vectors from two points. Could also be used for direct component entry
	public Vector(double x1, double y1, double x2, double y2) {
		// Components are the second point minus the first, so (0, 0, x, y) enters x and y
		// directly.
		x = x2 - x1;
		y = y2 - y1;
	}

	// Using the Pythagorean Theorem to get length of the hypotenuse from the x, y components (which can be + or -)
	public double getLength() {
		return Math.sqrt((x * x) + (y * y));
	}

	// Getting the angle in rads between 2 vectors using a dot (inner) product
	public double getAngle(Vector v2) {
		// Gives the counterclockwise angle from this vector to v2, in [0, 2π). A zero-length
		// vector yields NaN.
		double angle = Math.acos(getDot(v2) / (getLength() * v2.getLength()));
		if (getCross(v2) < 0)
			return 2 * Math.PI - angle;
		else
			return angle;
	}

	// Dot Product: (x1 * x2) + (y1 * y2)
	public double getDot(Vector v2) {
		return ((x * v2.x) + (y * v2.y));
	}

	// Cross Product: (x1 * y2) - (y1 * x2)
	public double getCross(Vector v2) {
		return ((x * v2.y) - (y * v2.x));
	}
}
