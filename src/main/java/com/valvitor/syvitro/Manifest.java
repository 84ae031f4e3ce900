/*
 * Holds the custom messaging permission name as a string constant for code to reference.
 */
package com.valvitor.syvitro;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.valvitor.bestjobs.permission.C2D_MESSAGE";
    }
}
