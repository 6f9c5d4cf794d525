/*
 * Pairs a user id with a device number for adding a device. Both fields are plain get/set with no
 * checks.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 新增设备信息
 */
@ApiModel(value = "DeviceReqDto", description = "新增设备信息")
public class DeviceReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    /**
     * deviceNo is a String, so leading zeros or letters in a device number are kept exactly as
     * given.
     */
    @ApiModelProperty(name = "deviceNo", value = "设备号")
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
