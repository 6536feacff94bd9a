/*
 * Declares an empty interface with no members or methods.
 */
package com.dalnebex.data;

public interface PaperParcelConfig {
}
