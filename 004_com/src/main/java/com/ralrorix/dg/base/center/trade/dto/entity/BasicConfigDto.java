/*
 * Carries one configuration entry: a code, a name, a type, a value and the owning organization id.
 * Each can be set through its own setter and getter, or all together through the five-argument
 * constructor. The superclass is typed with BasicConfigDtoExtension, which declares no fields of
 * its own and is marked for fastjson to deserialize through DgExtJsonDeserializer.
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
@ApiModel(value = "BasicConfigDto", description = "传输对象")
public class BasicConfigDto extends CanExtensionDto<BasicConfigDtoExtension> {

    @ApiModelProperty(name = "configCode", value = "配置编码：forward_single-->正向单，refund-->退货退款单")
    private String configCode;

    @ApiModelProperty(name = "configName", value = "配置名称")
    private String configName;

    @ApiModelProperty(name = "type", value = "类型：orward_single: 1.客服审核, 2.财务审核; refund: 3.客服审核, 4.二次复核")
    private String type;

    /**
     * Both type and value are Strings, so the numbered options in the annotations are handled as
     * text such as "1", and nothing checks that a value fits its type.
     */
    @ApiModelProperty(name = "value", value = "1. 人工审核，2. 自动审核")
    private String value;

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

    public BasicConfigDto(){
    }

    /**
     * Parameters follow field declaration order, and the first four are all Strings, so swapping
     * two of them still compiles. Every argument, including a null organizationId, is stored
     * without checks.
     */
    public BasicConfigDto(String configCode,String configName,String type,String value,Long organizationId){
        this.configCode = configCode;
        this.configName = configName;
        this.type = type;
        this.value = value;
        this.organizationId = organizationId;
    }

}
