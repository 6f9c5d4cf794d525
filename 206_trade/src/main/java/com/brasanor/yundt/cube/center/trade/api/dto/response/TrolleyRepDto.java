/*
 * Carries one user's shopping cart as a Swagger-documented response: its id, the user's source
 * system and code, and the cart type. Each value is a nullable wrapper with a plain getter and
 * setter.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户购物车 Respose Dto
 *
 */
@ApiModel(value = "TrolleyRepDto", description = "用户购物车")
public class TrolleyRepDto extends BaseRespDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 用户来源系统
     */
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * 用户编码
     */
    @ApiModelProperty(name = "userSerial", value = "用户编码")
    private String userSerial;

    /**
     * 购物车类型
     */
    @ApiModelProperty(name = "trolleyType", value = "购物车类型")
    private String trolleyType;

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserSerial() {
        return userSerial;
    }

    public void setUserSerial(String userSerial) {
        this.userSerial = userSerial;
    }

    public String getTrolleyType() {
        return trolleyType;
    }

    public void setTrolleyType(String trolleyType) {
        this.trolleyType = trolleyType;
    }

    /**
     * id is a Long wrapper, so it is null until setId is called, and unboxing it before then
     * throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
