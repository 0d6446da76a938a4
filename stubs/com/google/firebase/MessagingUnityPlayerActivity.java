// Stand-in for Firebase Messaging's Unity activity, whose Unity package is not served: it only
// extends the Unity player activity, as the real one does, and adds nothing that the game calls.
package com.google.firebase;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
}
