/*
 * Holds one immutable set of logging settings, made through the nested Builder. build first fills
 * each formatter still null with a default from ServiceFactory, then the package-private
 * constructor copies every builder field into a public final field. The formatters map and the
 * interceptors list are stored by reference, so the configuration and the builder point at the
 * same objects.
 */
package app.logger;

import androidx.annotation.NonNull;

import api.BorderFormatter;
import bindings.StackTraceFormatter;
import flattener.Flattener;
import app.infra.ServiceFactory;
import objectformat.ObjectFormatter;
import stub.FileNameGenerator;
import throwableformat.ThrowableFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogConfiguration {

    public final int logLevel;
    public final int stackTraceDepth;
    public final boolean enableBorder;
    public final boolean enableLog;

    @NonNull
    public final FileNameGenerator fileNameGenerator;
    @NonNull
    public final BorderFormatter borderFormatter;
    @NonNull
    public final Flattener flattener;
    @NonNull
    public final ObjectFormatter objectFormatter;
    @NonNull
    public final ThrowableFormatter throwableFormatter;
    @NonNull
    public final StackTraceFormatter stackTraceFormatter;

    @NonNull
    private final Map<Class<?>, Object> formatters;

    public final String globalTag;
    public final String separator;
    public final boolean enableThreadInfo;
    public final List<Object> interceptors;

    LogConfiguration(Builder builder) {
        logLevel = builder.logLevel;
        globalTag = builder.globalTag;
        enableLog = builder.enableLog;
        enableBorder = builder.enableBorder;
        separator = builder.separator;
        stackTraceDepth = builder.stackTraceDepth;
        enableThreadInfo = builder.enableThreadInfo;
        flattener = builder.flattener;
        borderFormatter = builder.borderFormatter;
        objectFormatter = builder.objectFormatter;
        throwableFormatter = builder.throwableFormatter;
        stackTraceFormatter = builder.stackTraceFormatter;
        fileNameGenerator = builder.fileNameGenerator;
        formatters = builder.formatters;
        interceptors = builder.interceptors;
    }

    public static class Builder {
        private FileNameGenerator fileNameGenerator;
        private BorderFormatter borderFormatter;
        private Flattener flattener;
        private ObjectFormatter objectFormatter;
        private ThrowableFormatter throwableFormatter;
        private StackTraceFormatter stackTraceFormatter;

        private Map<Class<?>, Object> formatters;

        /**
         * Starts at the smallest int and globalTag starts as X-LOG. The other primitives keep Java
         * defaults (false, 0), and build leaves separator and interceptors null.
         */
        private int logLevel = Integer.MIN_VALUE;
        private String globalTag = "X-LOG";
        private boolean enableLog;
        private boolean enableBorder;
        private String separator;
        private int stackTraceDepth;
        private boolean enableThreadInfo;
        private List<Object> interceptors;

        @NonNull
        public LogConfiguration build() {
            // Defaults must be in place before construction because the constructor copies fields
            // as they stand.
            useDefaultFormatter();
            return new LogConfiguration(this);
        }

        /**
         * Each of the seven checks replaces only a null field, so values already chosen survive.
         * formatters becomes a new HashMap copied from getTypeHandlers, so entries added to it
         * stay out of the map that call returned.
         */
        private void useDefaultFormatter() {
            if (flattener == null) {
                flattener = ServiceFactory.createDatabase();
            }
            if (borderFormatter == null) {
                borderFormatter = ServiceFactory.createCipher();
            }
            if (objectFormatter == null) {
                objectFormatter = ServiceFactory.createScheduler();
            }
            if (throwableFormatter == null) {
                throwableFormatter = ServiceFactory.createExecutor();
            }
            if (stackTraceFormatter == null) {
                stackTraceFormatter = ServiceFactory.createImageLoader();
            }
            if (fileNameGenerator == null) {
                fileNameGenerator = ServiceFactory.createNetworkClient();
            }
            if (formatters == null) {
                formatters = new HashMap<>(ServiceFactory.getTypeHandlers());
            }
        }
    }

}
