/*
 * Holds an error report's fields copied from a ParseObject. setParseObject stores the object
 * through the base class, then reads details, name, code, os and the app_id key into fields.
 */
package app.report;

import com.parse.ParseObject;

public class ErrorReport extends ParseEntity {

    private String details;
    private String name;
    private int code;
    private String os;
    private String appId;


    @Override
    public void setParseObject(ParseObject parseObject) {
        super.setParseObject(parseObject);
        // A null object is still stored, but the fields read earlier are left unchanged.
        if (parseObject == null) {
            return;
        }
        details = parseObject.getString("details");
        name = parseObject.getString("name");
        code = parseObject.getInt("code");
        os = parseObject.getString("os");
        appId = parseObject.getString("app_id");
    }

    public int getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }
}
