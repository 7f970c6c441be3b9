/*
 * Pairs a log configuration with a printer and stores both as given. XLog.init creates one on each
 * initialization.
 */
package app.logger;

import chain.Printer;

public class LogDispatcher {
    LogDispatcher(LogConfiguration configuration, Printer printer) {
        this.configuration = configuration;
        this.printer = printer;
    }
    private LogConfiguration configuration;
    private Printer printer;
}
