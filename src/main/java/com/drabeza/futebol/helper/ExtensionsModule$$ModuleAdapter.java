/*
 * Describes ExtensionsModule to the Dagger runtime. getBindings contributes a single provides
 * binding keyed by HockeyAppModule, and that binding's get calls the module's
 * provideHockeyAppModule.
 */
package com.drabeza.futebol.helper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Adapter describing the bindings offered by {@link ExtensionsModule}.
 */
public final class ExtensionsModule$$ModuleAdapter extends ModuleAdapter<ExtensionsModule> {
  /**
   * Lists the members-injection key of HockeyAppModule as an entry point of this module.
   */
  private static final String[] INJECTS = { "members/com.drabeza.futebol.helper.HockeyAppModule" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ExtensionsModule$$ModuleAdapter() {
    // The flags mark the module as not overriding others, complete, and a library module.
    super(ExtensionsModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup bindings, ExtensionsModule module) {
    bindings.contributeProvidesBinding("com.drabeza.futebol.helper.HockeyAppModule", new ProvideHockeyAppModuleProvidesAdapter(module));
  }

  /**
   * A binding which offers {@link HockeyAppModule}.
   */
  public static final class ProvideHockeyAppModuleProvidesAdapter extends ProvidesBinding<HockeyAppModule> implements Provider<HockeyAppModule> {
    private final ExtensionsModule module;

    public ProvideHockeyAppModuleProvidesAdapter(ExtensionsModule module) {
      // Passes the binding key, a singleton flag matching the @Singleton method, and the module
      // class and method the value comes from.
      super("com.drabeza.futebol.helper.HockeyAppModule", true, "com.drabeza.futebol.helper.ExtensionsModule", "provideHockeyAppModule");
      this.module = module;
      setLibrary(true);
    }

    @Override public HockeyAppModule get() {
      return module.provideHockeyAppModule();
    }
  }
}
