/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvitor.syvitro;

public class DataBindingInfo {
}
