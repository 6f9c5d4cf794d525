/*
 * Holds the same five fields as BasicConfigDto, with identical names, types and annotation text.
 * It extends BasePageDto instead of the extension-capable base, so it carries no extension object.
 * The setters, getters and five-argument constructor only store and return values.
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
@ApiModel(value = "BasicConfigPageReqDto", description = "分页查询对象")
public class BasicConfigPageReqDto extends BasePageDto{

    @ApiModelProperty(name = "configCode", value = "配置编码：forward_single-->正向单，refund-->退货退款单")
    private String configCode;

    @ApiModelProperty(name = "configName", value = "配置名称")
    private String configName;

    @ApiModelProperty(name = "type", value = "类型：orward_single: 1.客服审核, 2.财务审核; refund: 3.客服审核, 4.二次复核")
    private String type;

    @ApiModelProperty(name = "value", value = "1. 人工审核，2. 自动审核")
    private String value;

    /**
     * Declared as the wrapper Long, so it stays null when no organization id is supplied, whereas
     * a primitive long would default to zero.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;


    public void setConfigCode(String configCode){
        this.configCode = configCode;
    }

    public void setConfigName(String configName){
        this.configName = configName;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setValue(String value){
        this.value = value;
    }

    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public String getConfigCode(){
        return configCode;
    }

    public String getConfigName(){
        return configName;
    }

    public String getType(){
        return type;
    }

    public String getValue(){
        return value;
    }

    public Long getOrganizationId(){
        return organizationId;
    }

    public BasicConfigPageReqDto(){
    }

    /**
     * Assigns arguments in declaration order without checks. The parameter list matches
     * BasicConfigDto's constructor exactly, so the same argument list works for both.
     */
    public BasicConfigPageReqDto(String configCode,String configName,String type,String value,Long organizationId){
        this.configCode = configCode;
        this.configName = configName;
        this.type = type;
        this.value = value;
        this.organizationId = organizationId;
    }

}
