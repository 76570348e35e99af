/*
 * Declares an empty module class that LoggingFactory passes on, unused, to provideNavigator.
 */
package app.component

class AppModule {

}
