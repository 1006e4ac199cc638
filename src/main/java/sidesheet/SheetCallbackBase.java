/*
 * Abstract, empty base for SheetCallback implementations; it adds no members.
 */
package sidesheet;

public abstract class SheetCallbackBase implements SheetCallback {
}
