/*
 * Unit tests for Tools. A real AdvancedRobot is wired to a Mockito peer whose position and field
 * size are stubbed, so Tools reads those values and the tests verify the turn, move and fire calls
 * it makes on the peer. Unstubbed heading and gun heading return 0.0, which means north.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.ArgumentMatchers.anyDouble;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Before;
import org.junit.Test;

import robocode.AdvancedRobot;
import robocode.Bullet;
import robocode.robotinterfaces.peer.IAdvancedRobotPeer;

public class ToolsTest {

	private final IAdvancedRobotPeer peer = mock(IAdvancedRobotPeer.class);
	private final AdvancedRobot bot = new AdvancedRobot();

	/**************************************
	 * A bot at 400, 300 heading north, gun north, on an 800 x 600 field
	 *************************************/
	@Before
	public void setUp() {
		bot.setPeer(peer);
		when(peer.getX()).thenReturn(400.0);
		when(peer.getY()).thenReturn(300.0);
		when(peer.getBattleFieldWidth()).thenReturn(800.0);
		when(peer.getBattleFieldHeight()).thenReturn(600.0);
	}

	@Test
	public void distanceBetweenTwoPoints() {
		// From (1, 6) to (4, 2) is dx 3, dy -4, so the distance is 5.
		assertEquals(5, Tools.getDistance(1, 6, 4, 2), 1e-9);
	}

	@Test
	public void linearPredictStillMovingAndAtWall() {
		double[] still = Tools.linearPredict(bot, 100, 100, 500, 300, new Vector(0, 0, 0, 0), 2);
		assertEquals(500, still[0], 1e-9);
		assertEquals(300, still[1], 1e-9);

		double[] moving = Tools.linearPredict(bot, 100, 300, 400, 300, new Vector(0, 0, 0, 8), 2);
		double flight = (moving[1] - 300) / 8;
		assertEquals(400, moving[0], 1e-9);
		assertTrue(flight > 0);
		// At power 2 a bullet travels 20 - 3 * 2 = 14 per tick, so the predicted point should lie
		// about 14 times the flight time away.
		assertEquals(14 * flight, Tools.getDistance(100, 300, moving[0], moving[1]), 3);

		// The expected point sits 18 inside the right and bottom edges of the 800 x 600 field.
		double[] wall = Tools.linearPredict(bot, 100, 300, 750, 50, new Vector(0, 0, 8, -8), 2);
		assertEquals(782, wall[0], 1e-9);
		assertEquals(18, wall[1], 1e-9);
	}

	@Test
	public void setGotoTurnsAndDrivesTowardsEachSide() {
		double diagonal = Math.sqrt(2) * 100;
		// From (400, 300) facing north, targets behind the bot give a negative move with the
		// mirrored turn, so the bot backs up instead of turning round.
		assertGoto(300, 400, -Math.PI / 4, diagonal);
		assertGoto(500, 400, Math.PI / 4, diagonal);
		assertGoto(300, 200, Math.PI / 4, -diagonal);
		assertGoto(500, 200, -Math.PI / 4, -diagonal);

		// The target is about 141.4 away, so setGoto returns true only when the given distance
		// exceeds that.
		assertFalse(Tools.setGoto(bot, 500, 400, 100));
		assertTrue(Tools.setGoto(bot, 500, 400, 150));
	}

	private void assertGoto(double x, double y, double turn, double move) {
		Tools.setGoto(bot, x, y, 1);
		verify(peer).setTurnBody(eq(turn, 1e-9));
		verify(peer).setMove(eq(move, 1e-9));
		clearInvocations(peer);
	}

	@Test
	public void shootAtFiresOnlyWhenAimed() {
		when(peer.fire(2)).thenReturn(mock(Bullet.class));
		assertTrue(Tools.shootAt(bot, 400, 500, 2));
		when(peer.fire(2)).thenReturn(null);
		assertFalse(Tools.shootAt(bot, 400, 500, 2));
		clearInvocations(peer);

		// The target is due west of a north-facing gun, so the gun turns -π/2 and no shot is
		// fired.
		assertFalse(Tools.shootAt(bot, 200, 300, 2));
		verify(peer).setTurnGun(eq(-Math.PI / 2, 1e-9));
		verify(peer, never()).fire(anyDouble());
	}
}
