/*
 * Declares a final class with no fields or methods.
 */
package com.dalnebex.domain.model;

public final class MediaTypeSwitchMap {
}
