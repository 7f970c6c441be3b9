/*
 * Copies a release's version code, name and description out of an ErrorReport, and takes
 * updateDate from the updatedAt time of the report's underlying Parse object.
 */
package com.alvero.hcbase.entities;

import app.report.ErrorReport;

import java.util.Date;

public class VersionItem {
    public int versionCode;
    public String versionName;
    public String description;
    public Date updateDate;

    public VersionItem(ErrorReport myReport) {
        versionCode = myReport.getCode();
        versionName = myReport.getName();
        description = myReport.getDetails();
        updateDate = myReport.getParseObject().getUpdatedAt();
    }
}
