/*
 * Carries one heartbeat from a client app, namely its app code, client IP and send time, as a bean
 * with getters and setters.
 */
package com.brasanor.yundt.cube.center.scheduler.common.msg;

import com.brasanor.vo.BaseVo;

/**
 * <p>
 * 心跳消息: 客户端应用定时上报存活
 * </p>
 */
public class HeartMsg extends BaseVo {

    /**
     * Fixed Java serialization version id; keep it unchanged so heartbeats serialized earlier can
     * still be read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 客户端IP
     */
    private String ip;

    /**
     * 发送时间(毫秒)
     */
    private Long lastTime;

    /**
     * Leaves all three fields null, for code that fills them through the setters afterwards.
     */
    public HeartMsg() {
    }

    public HeartMsg(String appCode, String ip, Long lastTime) {
        this.appCode = appCode;
        this.ip = ip;
        this.lastTime = lastTime;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
