/*
 * Marker interface with no methods, returned by EmptyComponentImpl's builder.
 */
package com.elverel.hindimusic.a.a;

public interface EmptyComponent {
}
