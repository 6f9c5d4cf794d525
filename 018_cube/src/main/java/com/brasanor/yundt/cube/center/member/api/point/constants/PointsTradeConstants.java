/*
 * Shared codes for points trades: INIT, SUCC and FAIL are string execution states, while 1, 2 and
 * 3 mark a points record as valid, cleared or expired.
 */
package com.brasanor.yundt.cube.center.member.api.point.constants;

public interface PointsTradeConstants {
    /**
     * 待执行
     */
    String INIT = "INIT";
    /**
     * 成功
     */
    String SUCC = "SUCC";
    /**
     * 执行失败
     */
    String FAIL = "FAIL";

    /**
     * 有效积分
     */
    int POINTS_STATUS_INIT = 1;

    /**
     * 已清零积分
     */
    int POINTS_STATUS_CLEARED = 2;

    /**
     * 已过期积分
     */
    int POINTS_STATUS_EXPIRED = 3;
}
