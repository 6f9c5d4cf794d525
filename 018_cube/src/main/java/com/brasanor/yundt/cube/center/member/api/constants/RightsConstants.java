/*
 * Holds enable and disable codes 1 and 2 plus two string states.
 */
package com.brasanor.yundt.cube.center.member.api.constants;

/**
 * <p>
 * 会员权益常量定义
 * </p>
 */
public class RightsConstants {
    public final static int ENABLE = 1; //启用
    public final static int DISABLE = 2; //禁用

    public final static String INIT = "INIT";
    public final static String EXECUTE = "EXECUTE";
}
