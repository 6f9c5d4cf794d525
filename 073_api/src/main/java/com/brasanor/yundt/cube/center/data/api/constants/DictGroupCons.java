/*
 * String constants whose values equal their own names, kept together as the dictionary group codes
 * callers pass around.
 */
package com.brasanor.yundt.cube.center.data.api.constants;

/**
 * <p>Title:DictGroupCons </p>
 * <p>Description: 字典分组code</p>
 */
public class DictGroupCons {

    public final static String CONFIRM_RECEIPT = "CONFIRM_RECEIPT";

    public final static String OVER_CHARGE = "OVER_CHARGE";

    public final static String COMMON_CONFIG = "COMMON_CONFIG";
}
