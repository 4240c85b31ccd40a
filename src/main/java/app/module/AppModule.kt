package app.module

/**
 * The app's Dagger module. Its bindings are written out in AppComponent2, which takes an instance
 * of it the way a generated component takes its non-static modules; it has no members of its own.
 */
class AppModule
