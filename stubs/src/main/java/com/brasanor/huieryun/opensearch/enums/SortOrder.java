// Stand-in for the platform class com.brasanor.huieryun.opensearch.enums.SortOrder.
package com.brasanor.huieryun.opensearch.enums;

public enum SortOrder {
    ASC, DESC
}
