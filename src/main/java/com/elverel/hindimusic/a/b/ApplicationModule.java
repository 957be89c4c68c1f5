/*
 * Holds the Application passed to its constructor in a package-visible field.
 */
package com.elverel.hindimusic.a.b;

import android.app.Application;

public class ApplicationModule {
    Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

}
