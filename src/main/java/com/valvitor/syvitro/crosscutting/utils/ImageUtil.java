/*
 * Declares the ImageUtil class, which has no members.
 */
package com.valvitor.syvitro.crosscutting.utils;

public class ImageUtil {
}
