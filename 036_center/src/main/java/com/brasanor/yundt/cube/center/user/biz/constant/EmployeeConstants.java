/*
 * Holds the two employee status values: 1 for normal, 2 for frozen.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

public class EmployeeConstants {
    /**
     * 员工状态，正常
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 员工状态，冻结
     */
    public static final int STATUS_DISABLE = 2;
}
