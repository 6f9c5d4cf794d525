// Stand-in for the platform class com.brasanor.huieryun.opensearch.enums.LogicalSymbol.
package com.brasanor.huieryun.opensearch.enums;

/** How a filter joins its siblings: AND ones must all match, of the OR ones at least one. */
public enum LogicalSymbol {
    AND, OR
}
