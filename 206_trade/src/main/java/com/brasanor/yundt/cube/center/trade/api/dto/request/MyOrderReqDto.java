/*
 * Names the user whose orders are asked for, identified by the user source and the user id taken
 * together.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

/**
 * <p/>
 * Description: 我的订单交易
 */
@ApiModel(value = "MyOrderReqDto" , description = "我的订单交易")
public class MyOrderReqDto extends BaseReqDto {

    /**
     * The Column annotations record the user_src and user_id column names, but JPA maps columns
     * only on entities, so on this DTO they act as labels.
     */
    @Column(name = "user_src")
    @ApiModelProperty(name = "userSrc" , value = "用户来源系统")
    private String userSrc;

    @Column(name = "user_id")
    @ApiModelProperty(name = "userId" , value = "用户ID跟用户来源系统联合作为业务主键")
    private String userId;

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
