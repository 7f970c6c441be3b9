/*
 * Keeps process-wide logging state in static fields set by init: the configuration, a
 * CompositeOptions wrapping all given printers, and a dispatcher built from both.
 */
package app.logger;

import app.chain.CompositeOptions;
import chain.Printer;
import app.infra.Logger;

public class XLog {
    private static boolean initialized;

    static LogConfiguration configuration;
    static Printer printer;

    private static LogDispatcher logDispatcher;

    /**
     * A repeat call only warns and then replaces all three fields. A null configuration throws,
     * but only after initialized has already been set true.
     */
    public static void init(LogConfiguration logConfiguration, Printer... printers) {
        if (initialized) {
            Logger.getInstance().warn("XLog is already initialized, do not initialize again");
        }
        initialized = true;
        if (logConfiguration == null) {
            throw new IllegalArgumentException("Please specify a LogConfiguration");
        }

        configuration = logConfiguration;
        printer = new CompositeOptions(printers);
        logDispatcher = new LogDispatcher(configuration, printer);
    }

    public static void initDefault(Printer... printers) {
        init(new LogConfiguration.Builder().build(), printers);
    }
}
