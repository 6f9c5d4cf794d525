/*
 * Holds a shopping-cart record made of user source, user code and cart type, plus an extension
 * object of type TrolleyDtoExtension bound through CanExtensionDto. The fields are nullable
 * Strings set through setters or the three-argument constructor, with no checks. TrolleyPageReqDto
 * repeats the same three fields for queries but has no extension slot.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value = "TrolleyDto", description = "传输对象")
public class TrolleyDto extends CanExtensionDto<TrolleyDtoExtension> {
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;
    @ApiModelProperty(name = "userSerial", value = "用户编码")
    private String userSerial;
    @ApiModelProperty(name = "trolleyType", value = "购物车类型")
    private String trolleyType;

    public void setUserSrc(String userSrc) {
    this.userSrc = userSrc;
    }
    public void setUserSerial(String userSerial) {
    this.userSerial = userSerial;
    }
    public void setTrolleyType(String trolleyType) {
    this.trolleyType = trolleyType;
    }
    public String getUserSrc() {
    return userSrc;
    }
    public String getUserSerial() {
    return userSerial;
    }
    public String getTrolleyType() {
    return trolleyType;
    }

    /**
     * <p>
     * 传输对象无参构造函数
     * </p>
     *
     */
    public TrolleyDto() {
    }

    /**
     * <p>
     * 传输对象全参构造函数
     * </p>
     *
     */
    public TrolleyDto(String userSrc, String userSerial,String trolleyType) {
        // Arguments are positional and all Strings, so swapping userSrc and userSerial compiles
        // but stores each value in the other's field.
        this.userSrc = userSrc;
        this.userSerial = userSerial;
        this.trolleyType = trolleyType;
    }

}
