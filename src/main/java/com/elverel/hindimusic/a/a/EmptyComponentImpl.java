/*
 * Implements EmptyComponent with no state; its builder null-checks an ApplicationModule when one
 * is passed and builds an empty component.
 */
package com.elverel.hindimusic.a.a;

import com.elverel.hindimusic.a.b.ApplicationModule;

import dagger.internal.Preconditions;

public final class EmptyComponentImpl implements EmptyComponent {
  private EmptyComponentImpl(EmptyComponentBuilder builder) {
    assert builder != null;
  }

  public static EmptyComponentBuilder builder() {
    return new EmptyComponentBuilder();
  }

  public static final class EmptyComponentBuilder {
    private EmptyComponentBuilder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public EmptyComponentBuilder initialize(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call returns a new instance, and since the builder holds no fields, nothing carries
     * over between builds.
     */
    public EmptyComponent build() {
      return new EmptyComponentImpl(this);
    }
  }
}
