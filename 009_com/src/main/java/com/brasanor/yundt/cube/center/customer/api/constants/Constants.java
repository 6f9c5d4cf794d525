/*
 * Holds one shared string constant whose value is "success".
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

public class Constants {
    public static final String MQ_SUCCESS="success";
}
