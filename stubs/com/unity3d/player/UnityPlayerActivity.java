// Stand-in for the Unity engine's player activity, which is not served: a plain Activity, so that
// the game's activity has its host. The engine itself (its player view and renderer) is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
