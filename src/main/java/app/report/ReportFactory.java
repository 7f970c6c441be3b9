/*
 * Builds an ErrorReport from a ParseObject; a null object yields a report with null strings and
 * code 0.
 */
package app.report;

import com.parse.ParseObject;

public class ReportFactory {

    /**
     * 根据 ParseObject 构建 ErrorReport 对象
     */
    public static ErrorReport fromParseObject(ParseObject json) {
        ErrorReport report = new ErrorReport();
        report.setParseObject(json);
        return report;
    }
}
