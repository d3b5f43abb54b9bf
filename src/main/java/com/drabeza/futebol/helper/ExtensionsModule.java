/*
 * Supplies a HockeyAppModule built from the application it was created with; the @Singleton mark
 * lets the object graph keep one instance.
 */
package com.drabeza.futebol.helper;

import com.drabeza.futebol.app.SoccerApplication;

import javax.inject.Singleton;

/**
 * Provide external dependencies instances.
 */
public class ExtensionsModule {
    
    private SoccerApplication sApplication;
    
    public ExtensionsModule(SoccerApplication application) {
        sApplication = application;
    }

    @Singleton
    public HockeyAppModule provideHockeyAppModule() {
        return new HockeyAppModule(sApplication);
    }
    
}
