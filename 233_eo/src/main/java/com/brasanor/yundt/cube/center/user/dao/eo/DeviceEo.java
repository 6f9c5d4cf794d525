/*
 * Pairs a device number with a user id as one us_device row. The id is a nullable Long and the
 * number is free text.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 设备Eo
 */
@Table(name = "us_device")
public class DeviceEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    /**
     * setDeviceNo stores the string as given, with no trimming or format check.
     */
    @Column(name = "device_no")
    private String deviceNo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
