/*
 * Empty final class, visible only within its package, with no members.
 */
package app.playservices;

final class AccessMarker {

}
