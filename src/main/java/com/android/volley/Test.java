/*
 * Defines a class whose main method accepts arguments and does nothing.
 */
package com.android.volley;

public class Test {

    public static void main(String[] args) {
    }
}
