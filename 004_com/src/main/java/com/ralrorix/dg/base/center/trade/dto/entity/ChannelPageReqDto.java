/*
 * Carries the filter values for a paged query of channels, each one a field with Lombok-generated
 * accessors and a Swagger description, while everything beyond these fields is inherited from
 * BasePageDto. Callers either use the empty constructor and the setters, or use the nine-argument
 * constructor for the scalar criteria and then set the update time window with setters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 分页请求 Dto
 * </p>
 *
 */
@ApiModel(value = "ChannelPageReqDto", description = "分页查询对象")
public class ChannelPageReqDto  extends BasePageDto {


    /**
     * Every criterion field is a boxed or reference type, so a filter that is never set stays null
     * instead of defaulting to 0 or an empty string.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="code", value="编码")
    private   String  code;

    @Setter
    @Getter
    @ApiModelProperty(name="name", value="名称")
    private   String  name;

    @Setter
    @Getter
    @ApiModelProperty(name="status", value="状态：0-禁用 1-启用")
    private   Integer  status;

    @Setter
    @Getter
    @ApiModelProperty(name="type", value="类型：0线下，1线上")
    private   Integer  type;

    @Setter
    @Getter
    @ApiModelProperty(name="logo", value="logo")
    private   String  logo;

    @Setter
    @Getter
    @ApiModelProperty(name="overReceive", value="超时未接收")
    private   Integer  overReceive;

    @Setter
    @Getter
    @ApiModelProperty(name="overShip", value="超时未发货")
    private   Integer  overShip;

    @Setter
    @Getter
    @ApiModelProperty(name="remark", value="备注")
    private   String  remark;

    @Setter
    @Getter
    @ApiModelProperty(name="dataUpdateStatus", value="数据更新状态：0-禁用 1-启用")
    private   Integer  dataUpdateStatus;

    /**
     * updateStartTime and updateEndTime are the only fields neither constructor assigns, so they
     * stay null until their setters are called.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="updateStartTime", value="更新开始时间")
    private   Date  updateStartTime;

    @Setter
    @Getter
    @ApiModelProperty(name="updateEndTime", value="更新结束时间")
    private   Date  updateEndTime;


    public ChannelPageReqDto(){

    }

    /**
     * Assigns the nine criteria in parameter order; passing null for any argument leaves that
     * criterion unset, the same as the empty constructor would.
     */
    public ChannelPageReqDto(String code,String name,Integer status,Integer type,String logo,Integer overReceive,Integer overShip,String remark,Integer dataUpdateStatus ){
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
