package util;

import robocode.AdvancedRobot;
import robocode.util.Utils;

public abstract class Tools {

	/**************************************
	 * Returns the distance between 2 points
	 *************************************/
	public static double getDistance(double x1, double y1, double x2, double y2) {
		return Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y1 - y2) * (y1 - y2)));
	}

	/*************************************************
	 * Turns the bot's gun and shoots at the coords x, y
	 *************************************************/
	public static boolean shootAt(AdvancedRobot bot, double x, double y, double power) {
		Vector toEnemy = new Vector(bot.getX(), bot.getY(), x, y);

		// The counterclockwise angle from toEnemy to north equals Robocode's clockwise-from-north
		// heading, so a target due east gives π/2. Normalizing picks the shorter turn.
		bot.setTurnGunLeftRadians(Utils.normalRelativeAngle(bot.getGunHeadingRadians() - toEnemy.getAngle(new Vector(0,0,0,1))));
		// Fires only once the gun is within 0.1 rad of the target; otherwise returns false and the
		// gun keeps turning.
		if (Math.abs(bot.getGunHeadingRadians() - toEnemy.getAngle(new Vector(0,0,0,1))) < .1) {
			return bot.fireBullet(power) != null;
		}
		return false;
	}


	/*******************************************
	 * Drive the bot towards the target at x,y and return true once it is at x,y
	 *******************************************/
	public static boolean setGoto(AdvancedRobot bot, double x, double y, double precision) {
		Vector direction = new Vector(0, 0, Math.sin(bot.getHeadingRadians()), Math.cos(bot.getHeadingRadians()));
		Vector toPoint = new Vector(bot.getX(), bot.getY(), x, y);

		// Each branch orders the getAngle arguments so the result stays in [0, π]. A target behind
		// (negative dot) is reached by reversing, so the rear turns toward it by π minus that
		// angle.
		if (direction.getCross(toPoint) < 0) {
			if (direction.getDot(toPoint) < 0) {
				bot.setTurnLeftRadians(Math.PI - toPoint.getAngle(direction));
			} else {
				bot.setTurnRightRadians(toPoint.getAngle(direction));
			}
		} else {
			if (direction.getDot(toPoint) < 0) {
				bot.setTurnRightRadians(Math.PI - direction.getAngle(toPoint));
			} else {
				bot.setTurnLeftRadians(direction.getAngle(toPoint));
			}
		}
		if (direction.getDot(toPoint) < 0) {
			bot.setBack(getDistance(bot.getX(), bot.getY(), x, y));
		} else {
			bot.setAhead(getDistance(bot.getX(), bot.getY(), x, y));
		}

		// Checked before the queued move runs, so true means the bot was already within precision
		// this tick.
		if (getDistance(bot.getX(), bot.getY(), x, y) <= precision) {
			return true;
		}
		return false;
	}

	/**************************************
	 * Repeatedly predicts the estimated position of an enemy, giving the current helding robot an estimate
	 * Then returns that predicted [x, y], to indicate the predicted target of the robot once the bullet hits it
	 * @param x1       Shooter's X position
	 * @param y1       Shooter's Y position
	 * @param x2       Target's X Position
	 * @param y2       Target's Y Position
	 * @param velocity Target's current velocity
	 *************************************/
	public static double[] linearPredict(AdvancedRobot bot, double x1, double y1, double x2, double y2, Vector velocity, double power) {
		// Power 2 gives 14 px per tick, so a target 140 px away first gets a travel time of 10.
		double bulletSpeed = 20 - 3 * power;
		double traveltime = new Vector(x1, y1, x2, y2).getLength() / bulletSpeed;
		double predx = x2 + velocity.x * traveltime;
		double predy = y2 + velocity.y * traveltime;
		// Repeats until the predicted point's distance matches the bullet's flight within 3 px.
		while (Math.abs(new Vector(x1, y1, predx, predy).getLength() - bulletSpeed * traveltime) > 3) {
			traveltime = new Vector(x1, y1, predx, predy).getLength() / bulletSpeed;
			predx = x2 + velocity.x * traveltime;
			predy = y2 + velocity.y * traveltime;
		}
		
		// Kept 18 px from the walls, half a robot's width, since a robot's center cannot get
		// closer.
		if (predx > bot.getBattleFieldWidth() - 18) {
			predx = bot.getBattleFieldWidth() - 18;
		}
		else if (predx < 18) {
			predx = 18;
		}
		
		if (predy > bot.getBattleFieldHeight() - 18) {
			predy = bot.getBattleFieldHeight() - 18;
		}
		else if (predy < 18) {
			predy = 18;
		}
		
		return new double[] {predx, predy};
	}

}
