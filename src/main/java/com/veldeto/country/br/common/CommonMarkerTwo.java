/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldeto.country.br.common;

public final class CommonMarkerTwo {
}
