/*
 * Base for wrappers around a ParseObject; subclasses extend setParseObject to copy its fields.
 */
package app.report;

import com.parse.ParseObject;

public abstract class ParseEntity {

    protected ParseObject parseObject;

    public ParseObject getParseObject() {
        return parseObject;
    }

    public void setParseObject(ParseObject parseObject) {
        this.parseObject = parseObject;
    }
}
