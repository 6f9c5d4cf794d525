/*
 * String constants for flow action execution kinds: passive drive, normal rollback, forced cancel
 * on exception, start, next and notify.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface ActionExeType {
    /**
     * 被动驱动
     */
    String DRIVE = "DRIVE";

    /**
     * 正常取消行为
     */
    String ROLLBACK = "ROLLBACK";

    /**
     * 异常回流必须取消
     */
    String CANCEL = "CANCEL";

    /**
     * 开始创建
     */
    String START = "START";

    /**
     * next推动
     */
    String NEXT = "NEXT";

    /**
     * 通知类型的动作
     */
    String NOTIFY = "NOTIFY";
}
