package com.valvitor.syvitro.app.exceptions;

/**
 * A file is bigger than the size allowed.
 */
public class FileLengthExceededException extends Exception {
    public FileLengthExceededException(String message) {
        super(message);
    }
}
