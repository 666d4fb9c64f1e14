/* Stand-in for an obfuscated startup hook, not rebuilt. */
package com.example.testida;

public class delaytoload {
    public static void startup(boolean enable) {
    }
}
