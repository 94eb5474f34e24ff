/*
 * An empty class with no fields or methods, holding no behavior.
 */
package com.milalin.banksteeltwo.util;

public class CustomShare {
}
