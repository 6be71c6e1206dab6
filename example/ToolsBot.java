package example;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import util.Tools;
import util.Vector;

/******************************************************************************
 * An example robot for util: drives to the middle of the battlefield, keeps its radar turning,
 * and shoots at where each robot it scans will be once the bullet gets there
 *****************************************************************************/
public class ToolsBot extends AdvancedRobot {

	public void run() {
		// Set once before the loop; an infinite turn keeps the radar spinning for the whole round.
		setTurnRadarRightRadians(Double.POSITIVE_INFINITY);
		while (true) {
			Tools.setGoto(this, getBattleFieldWidth() / 2, getBattleFieldHeight() / 2, 10);
			execute();
		}
	}

	/**************************************
	 * Works out the scanned robot's position and velocity, predicts it and shoots there
	 *************************************/
	public void onScannedRobot(ScannedRobotEvent e) {
		// Robocode headings run clockwise from north, so x takes the sine and y the cosine.
		double bearing = getHeadingRadians() + e.getBearingRadians();
		double x = getX() + Math.sin(bearing) * e.getDistance();
		double y = getY() + Math.cos(bearing) * e.getDistance();
		Vector velocity = new Vector(0, 0, Math.sin(e.getHeadingRadians()) * e.getVelocity(), Math.cos(e.getHeadingRadians()) * e.getVelocity());
		// Power 2 here must match the power passed to shootAt, or the prediction uses the wrong
		// bullet speed.
		double[] target = Tools.linearPredict(this, getX(), getY(), x, y, velocity, 2);
		Tools.shootAt(this, target[0], target[1], 2);
	}
}
