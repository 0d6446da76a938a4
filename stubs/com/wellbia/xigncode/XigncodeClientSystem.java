// Stand-in for the anti-cheat client's system class, which is not served: only the callback
// interface through which the client reports a detection to the game.
package com.wellbia.xigncode;

public class XigncodeClientSystem {
	public interface Callback {
		void OnHackDetected(int result, String category);
	}
}
