/*
 * Hashes text with SHA-256 and writes the 32-byte digest as 64 lower-case hex characters.
 */
package com.valvitor.syvitro.crosscutting.services;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes secrets before they leave the device.
 */
public class CryptoService {

    /**
     * SHA-256 of the text, as lower-case hex.
     */
    public static String computeHash(String text) {
        try {
            // String.valueOf turns null into the text "null", so a null input is hashed instead of
            // being rejected.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is reached only on a runtime that
            // lacks it.
            throw new IllegalStateException(e);
        }
    }
}
