/**
 * One Robolectric configuration for every test here and for the start command: NATIVE graphics (real screenshots).
 * Robolectric gives each distinct configuration its own class loader, and the native-lib library behind JNIUtil
 * can be loaded by one class loader only.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.eltemex.app;

import org.robolectric.annotation.GraphicsMode;
