/*
 * Empty interface that declares no methods for implementers to supply.
 */
package su.dradanix.vkcoffee.fragments;

public interface BackListener {
}
