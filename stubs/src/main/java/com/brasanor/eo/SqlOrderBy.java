// Stand-in for the platform class com.brasanor.eo.SqlOrderBy.
package com.brasanor.eo;

import com.brasanor.enums.SortOrder;

import java.io.Serializable;

/** One ORDER BY term: a property (camelCase or column name) and its direction. */
public class SqlOrderBy implements Serializable {

    private String property;

    private SortOrder sortOrder;

    public SqlOrderBy() {
    }

    public SqlOrderBy(String property, SortOrder sortOrder) {
        this.property = property;
        this.sortOrder = sortOrder;
    }

    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public SortOrder getSortOrder() { return sortOrder; }
    public void setSortOrder(SortOrder sortOrder) { this.sortOrder = sortOrder; }
}
