/*
 * Empty placeholder for PlayerPoints, present unless a test hides its name.
 */
package org.black_ixx.playerpoints;

public class PlayerPoints {
}
