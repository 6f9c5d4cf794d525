/*
 * Carries one property value for a request: its own id, the id of the property it belongs to, and
 * the value text. Each is read and written directly with no checks.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 客户属性dto
 * </p>
 *
 */
@ApiModel(value="CustomerPropertyValueReqDto", description="客户属性dto")
public class CustomerPropertyValueReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * A plain Long that stays null until set. Nothing here ties it to the id of a
     * CustomerPropertyReqDto.
     */
    @ApiModelProperty(name = "propertyId", value = "属性id")
    private Long propertyId;

    @ApiModelProperty(name = "value", value = "属性值")
    private String value;

    

    public void setId( Long id ){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * 设置 属性id
     */
    public void setPropertyId( Long propertyId ){
        this.propertyId = propertyId;
    }

    /**
     * 获取属性id
     */
    public Long getPropertyId(){
        return this.propertyId;
    }

    /**
     * 设置 属性值
     */
    public void setValue( String value ){
        this.value = value;
    }

    /**
     * 获取属性值
     */
    public String getValue(){
        return this.value;
    }

}
