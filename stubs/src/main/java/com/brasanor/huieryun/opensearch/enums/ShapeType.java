// Stand-in for the platform class com.brasanor.huieryun.opensearch.enums.ShapeType.
package com.brasanor.huieryun.opensearch.enums;

public enum ShapeType {
    POINT, LINE_STRING, MULTI_LINE_STRING, RECTANGLE, CIRCLE
}
