/*
 * Carries one customer's authorization-letter data as a request payload: a link to a customer
 * record, the letter value, and its validity window held as java.util.Date. Each accessor reads or
 * writes its field directly, with no checks, defaults or conversion. Every field is therefore null
 * until set, and any combination of values is accepted.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * Eo对象
 * </p>
 *
 */
@ApiModel(value="CustomerAuthInfoReqDto", description="Eo对象")
public class CustomerAuthInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "customerInfoId", value = "关联的customer_info表中的id")
    private Long customerInfoId;

    @ApiModelProperty(name = "authorizationValue", value = "授权书值")
    private String authorizationValue;

    /**
     * The setters store the caller's Date object itself, not a copy, so later changes the caller
     * makes to that Date show up here. Nothing checks that this start comes before authEndTime.
     */
    @ApiModelProperty(name = "authStartTime", value = "授权书开始生效时间")
    private Date authStartTime;

    @ApiModelProperty(name = "authEndTime", value = "授权书结束生效时间")
    private Date authEndTime;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * 设置 关联的customer_info表中的id
     */
    public void setCustomerInfoId( Long customerInfoId ){
        this.customerInfoId = customerInfoId;
    }

    /**
     * 获取关联的customer_info表中的id
     */
    public Long getCustomerInfoId(){
        return this.customerInfoId;
    }

    /**
     * 设置 授权书值
     */
    public void setAuthorizationValue( String authorizationValue ){
        this.authorizationValue = authorizationValue;
    }

    /**
     * 获取授权书值
     */
    public String getAuthorizationValue(){
        return this.authorizationValue;
    }

    /**
     * 设置 授权书开始生效时间
     */
    public void setAuthStartTime( Date authStartTime ){
        this.authStartTime = authStartTime;
    }

    /**
     * 获取授权书开始生效时间
     */
    public Date getAuthStartTime(){
        return this.authStartTime;
    }

    /**
     * 设置 授权书结束生效时间
     */
    public void setAuthEndTime(Date authEndTime) {
        this.authEndTime = authEndTime;
    }

    /**
     * 获取 授权书结束生效时间
     */
    public Date getAuthEndTime() {
        return authEndTime;
    }
}
