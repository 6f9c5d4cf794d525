// Stand-in for the platform class ExpressionConstants: how business object codes appear in rule expressions.
package com.brasanor.cube.identity;

public final class ExpressionConstants {

    /** Separates a business object code from a property in a rule variable. */
    public static final String PROPERTY_SEPARATOR = "$";

    private ExpressionConstants() {
    }

    /** Dots are not allowed in rule variables, so "order.main" becomes "order_main". */
    public static String convert(String bizObjCode) {
        return bizObjCode == null ? null : bizObjCode.replace('.', '_');
    }
}
