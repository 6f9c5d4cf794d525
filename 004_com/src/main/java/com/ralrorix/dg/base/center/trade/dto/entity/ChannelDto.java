/*
 * Describes a channel by code, name, logo and remark, plus five Integer settings: status, type,
 * two overdue thresholds and a data-update switch. The superclass is typed with
 * ChannelDtoExtension, an empty BaseVo subclass marked for fastjson to deserialize through
 * DgExtJsonDeserializer. Values are only stored and returned, through the setters, getters and the
 * nine-argument constructor.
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
@ApiModel(value = "ChannelDto", description = "传输对象")
public class ChannelDto extends CanExtensionDto<ChannelDtoExtension> {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0. Because the
     * annotation uses 0 for disabled, null and 0 are separate states that callers have to tell
     * apart.
     */
    @ApiModelProperty(name = "status", value = "状态：0-禁用 1-启用")
    private Integer status;

    @ApiModelProperty(name = "type", value = "类型：0线下，1线上")
    private Integer type;

    @ApiModelProperty(name = "logo", value = "logo")
    private String logo;

    /**
     * A nullable Integer with no range check, so zero, negative values and null are all stored as
     * given. overShip below behaves the same way.
     */
    @ApiModelProperty(name = "overReceive", value = "超时未接收")
    private Integer overReceive;

    @ApiModelProperty(name = "overShip", value = "超时未发货")
    private Integer overShip;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "dataUpdateStatus", value = "数据更新状态：0-禁用 1-启用")
    private Integer dataUpdateStatus;


    public void setCode(String code){
        this.code = code;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public void setType(Integer type){
        this.type = type;
    }

    public void setLogo(String logo){
        this.logo = logo;
    }

    public void setOverReceive(Integer overReceive){
        this.overReceive = overReceive;
    }

    public void setOverShip(Integer overShip){
        this.overShip = overShip;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public void setDataUpdateStatus(Integer dataUpdateStatus){
        this.dataUpdateStatus = dataUpdateStatus;
    }

    public String getCode(){
        return code;
    }

    public String getName(){
        return name;
    }

    public Integer getStatus(){
        return status;
    }

    public Integer getType(){
        return type;
    }

    public String getLogo(){
        return logo;
    }

    public Integer getOverReceive(){
        return overReceive;
    }

    public Integer getOverShip(){
        return overShip;
    }

    public String getRemark(){
        return remark;
    }

    public Integer getDataUpdateStatus(){
        return dataUpdateStatus;
    }

    public ChannelDto(){
    }

    /**
     * Arguments are assigned in declaration order. Strings and Integers are mixed, so some swaps
     * fail to compile, but swapping two of the same type, such as code and name or overReceive and
     * overShip, still compiles.
     */
    public ChannelDto(String code,String name,Integer status,Integer type,String logo,Integer overReceive,Integer overShip,String remark,Integer dataUpdateStatus){
        this.code = code;
        this.name = name;
        this.status = status;
        this.type = type;
        this.logo = logo;
        this.overReceive = overReceive;
        this.overShip = overShip;
        this.remark = remark;
        this.dataUpdateStatus = dataUpdateStatus;
    }

}
