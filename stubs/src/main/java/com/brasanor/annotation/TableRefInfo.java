// Stand-in for the platform annotation com.brasanor.annotation.TableRefInfo: the table and column
// a field refers to.
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableRefInfo {
    String tableName();

    String columnName();
}
