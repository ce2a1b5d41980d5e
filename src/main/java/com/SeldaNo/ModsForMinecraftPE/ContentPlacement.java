/*
 * A single-value enum passed to LifecycleHooks.attachContent to say where page content goes.
 */
package com.SeldaNo.ModsForMinecraftPE;

/**
 * Stand-in: where add-on content such as an ad banner would be placed in a page. This app places
 * none.
 */
public enum ContentPlacement
{
  NONE
}
