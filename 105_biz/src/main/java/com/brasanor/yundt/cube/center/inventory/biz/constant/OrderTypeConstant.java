/*
 * Holds string constants naming order directions: out, in, delivery and receive.
 */
package com.brasanor.yundt.cube.center.inventory.biz.constant;

public class OrderTypeConstant {

    public static final String OUT = "out";
    public static final String IN = "in";
    public static final String DELIVERY = "delivery";
    public static final String RECEIVE = "receive";

}
