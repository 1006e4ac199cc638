/*
 * Stand-in for material's package-private com.google.android.material.sidesheet.SheetDelegate,
 * which code outside that package cannot extend: the base of a sheet's edge helper. It declares
 * nothing, as its subclass here calls nothing of it.
 */
package sidesheet;

public abstract class SheetBase {
}
