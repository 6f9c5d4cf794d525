/*
 * Holds code strings for console applications, plus the key for checking that an instance is
 * running.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

/**
 * 控制台应用编码
 */
public interface AppCode {
    String BOC="BOC";
    String MPC="MPC";
    /**
     * 应用实例是否正常运行中
     */
    String XPROC_RUNNING="xproc.running";
}
