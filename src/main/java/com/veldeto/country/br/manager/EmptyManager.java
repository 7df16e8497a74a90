/*
 * A final class with no members, holding no state or behavior.
 */
package com.veldeto.country.br.manager;

public final class EmptyManager {
}
