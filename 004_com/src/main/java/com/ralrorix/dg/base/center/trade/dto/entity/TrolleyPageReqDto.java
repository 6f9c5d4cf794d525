/*
 * Holds filter values for a paged query over shopping carts: user source, user code and cart type,
 * on top of whatever BasePageDto adds. It mirrors the fields of TrolleyDto but has no extension
 * slot. Values are nullable Strings with no checks, and a null one leaves that field unset.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "TrolleyPageReqDto", description = "分页查询对象")
public class TrolleyPageReqDto extends BasePageDto {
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
     * 分页查询对象无参构造函数
     * </p>
     *
     */
    public TrolleyPageReqDto() {
    }

    /**
     * <p>
     * 分页查询对象全参构造函数
     * </p>
     *
     */
    public TrolleyPageReqDto(String userSrc, String userSerial,String trolleyType) {
        // All three arguments are Strings taken in declaration order, so callers must pass userSrc
        // before userSerial or the two values trade places.
        this.userSrc = userSrc;
        this.userSerial = userSerial;
        this.trolleyType = trolleyType;
    }

}
