/*
 * An empty class with no fields or methods.
 */
package com.brirolor.maswearpro;

public class DataBindingInfo {
}
