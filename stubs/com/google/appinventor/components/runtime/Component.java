// Stand-in for App Inventor's component runtime (no registry serves it): what every component of a
// screen is, the screen itself included.
package com.google.appinventor.components.runtime;

public interface Component {}
