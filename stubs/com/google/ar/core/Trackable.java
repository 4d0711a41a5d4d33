// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

/** Something in the world that a hit test can find. */
public interface Trackable {
}
