/*
 * Links a device number to a user id on top of BaseDto's fields, and deviceNo is a String, so
 * identifiers with letters or leading zeros are kept as given.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 设备信息
 */
@ApiModel(value = "DeviceDto", description = "设备信息")
public class DeviceDto extends BaseDto {

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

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
