/*
 * Writes formatted log lines to files in one directory, with pluggable policies for file naming,
 * rolling and deleting old files. doLog is the path each record takes: it asks the naming policy
 * whether to switch files, cleans the directory on a switch, rolls the file when the rolling
 * policy says so, then appends one line. LogFile holds the single writer these steps share, and
 * LogQueueWorker feeds doLog from a blocking queue of LogRecord entries.
 */
package app.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.chain.LogWriter;
import app.infra.Logger;
import app.infra.ServiceFactory;
import app.outcome.Outcome;

import app.rolling.RollingUtils;

import app.rollpolicy.RollingPolicy;

import app.cleanpolicy.CleanPolicy;

import app.formatter.LogFormatter;

/**
 * 基于文件的日志记录器
 * 支持日志文件命名策略、日志打印格式策略、日志文件清理策略、滚动文件策略
 */
public class FileLogger implements LogWriter {


    // 日志文件存放目录
    private final String logDir;
    // 日志文件命名策略
    private final Outcome namingPolicy;
    // 日志文件滚动策略
    private final RollingPolicy rollingPolicy;
    // 过期的日志文件清理策略
    private final CleanPolicy cleanPolicy;
    // 日志打印格式策略
    private LogFormatter formatter;
    // 当前正在写入的日志文件
    private LogFile currentFile;
    // logQueue worker
    private volatile LogQueueWorker worker;

    /**
     * The policies come from build, which fills in any that are missing. A fresh LogFile starts
     * closed, so the first record opens a file.
     */
    FileLogger(Builder builder) {
        this.logDir = builder.logDir;
        this.namingPolicy = builder.namingPolicy;
        this.rollingPolicy = builder.rollingPolicy;
        this.cleanPolicy = builder.cleanPolicy;
        this.formatter = builder.formatter;
        this.currentFile = new LogFile();
        this.worker = new LogQueueWorker();
        ensureDirectory();
    }

    private void ensureDirectory() {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Runs only when doLog switches files, after the old file is closed. Only direct entries of
     * logDir are checked; if listFiles returns null, nothing is cleaned.
     */
    private void cleanOldFiles() {
        File dir = new File(logDir);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (cleanPolicy.shouldClean(f)) {
                f.delete();
            }
        }
    }


    /**
     * Example: with a.log open and the naming policy returning b.log, a.log is closed, old files
     * are cleaned, and b.log is opened before the line is written. If the returned name matches
     * the open file, writing continues without reopening.
     */
    private void doLog(long timestamp, int level, String tag, String message) {
        String currentFileName = currentFile.getFileName();
        boolean isClosed = currentFile.isOpen() == false;
        // The naming policy is asked for a name when no file is open or when its isValid returns
        // true.
        if (currentFileName == null || isClosed || namingPolicy.isValid()) {
            //get new filename from naming policy
            String filename = namingPolicy.lookup(level, System.currentTimeMillis());
            if (filename == null || filename.trim().length() == 0) {
                Logger.getInstance().error("File name should not be empty, ignore log: " + message);
                return;
            }
            if (!filename.equals(currentFileName) || isClosed) {
                //try switching to new file
                currentFile.close();
                //clean old files
                cleanOldFiles();
                //try open new file
                if (currentFile.open(filename) == false) {
                    // A failed open leaves LogFile closed, so this record is dropped and the next
                    // call tries again.
                    return;
                }
                currentFileName = filename;
            }
        }
        File file = currentFile.getFile();
        //check rolling policy
        if (this.rollingPolicy.shouldRoll(file)) {
            // close clears LogFile's name, so the local currentFileName is what reopens the same
            // file after rolling.
            currentFile.close();
            //do rolling
            RollingUtils.roll(file, rollingPolicy);
            if (currentFile.open(currentFileName) == false) {
                return;
            }
        }
        //log message line to journal file
        String logLine = formatter.format(timestamp, level, tag, message).toString();
        currentFile.write(logLine);
    }

    private class LogFile {
        private File file;
        private BufferedWriter writer;
        private String fileName;

        /**
         * Each line is flushed at once; any IOException is swallowed and the line is lost.
         */
        void write(String message) {
            try {
                this.writer.write(message);
                writer.newLine();
                writer.flush();
            } catch (IOException e) {
                //ignore io exception
            }
        }

        /**
         * Resets all three fields and always returns true, so a closed LogFile reports null for
         * both its name and its file.
         */
        boolean close() {
            if (this.writer != null) {
                try {
                    this.writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            this.writer = null;
            this.fileName = null;
            this.file = null;
            return true;
        }


        File getFile() {
            return this.file;
        }


        String getFileName() {
            return this.fileName;
        }


        /**
         * A file removed from disk while its writer is still open counts as closed, which makes
         * doLog reopen and recreate it.
         */
        boolean isOpen() {
            return this.writer != null && this.file.exists();
        }

        /**
         * The name is resolved under logDir and may include subdirectories, which are created as
         * needed; the writer appends to existing content. On any failure, close resets the state
         * and false is returned.
         */
        boolean open(String fileName) {
            this.fileName = fileName;
            this.file = new File(logDir, fileName);
            if (!file.exists()) {
                try {
                    //create parent directory
                    File dir = this.file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    //close file
                    this.close();
                    return false;
                }
            }
            try {
                //create writer
                this.writer = new BufferedWriter(new FileWriter(file, true));
            } catch (Exception e) {
                e.printStackTrace();
                //close
                this.close();
                return false;
            }
            return true;
        }
    }


    /**
     * Takes records one at a time and writes them on the thread running it; an interrupt ends the
     * loop and clears running.
     */
    private class LogQueueWorker implements Runnable {

        private BlockingQueue<LogRecord> queue = new LinkedBlockingQueue<>();
        private volatile boolean running;

        @Override
        public void run() {
            try {
                while (true) {
                    LogRecord rec = this.queue.take();
                    if (rec == null) {
                        break;
                    }
                    //do log
                    doLog(rec.timestamp, rec.level, rec.tag, rec.message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                synchronized (this) {
                    this.running = false;
                }
            }
        }
    }

    private static class LogRecord {
        long timestamp;
        int level;
        String tag;
        String message;
    }


    /**
     * Only logDir is required; build fills any policy left null from ServiceFactory.
     */
    public static class Builder {
        String logDir;
        // 日志文件命名策略
        Outcome namingPolicy;
        // 日志文件滚动策略
        RollingPolicy rollingPolicy;
        // 过期的日志文件清理策略
        CleanPolicy cleanPolicy;
        // 日志打印格式策略
        LogFormatter formatter;


        public Builder(String logDir) {
            this.logDir = logDir;
        }

        private void fillDefaults() {
            if (namingPolicy == null) {
                namingPolicy = ServiceFactory.createFileLogger();
            }
            if (rollingPolicy == null) {
                rollingPolicy = ServiceFactory.createMemoryCache();
            }
            if (cleanPolicy == null) {
                cleanPolicy = ServiceFactory.createSerializer();
            }
            if (formatter == null) {
                formatter = ServiceFactory.createAnalytics();
            }
        }

        public FileLogger build() {
            fillDefaults();
            return new FileLogger(this);
        }
    }
}
