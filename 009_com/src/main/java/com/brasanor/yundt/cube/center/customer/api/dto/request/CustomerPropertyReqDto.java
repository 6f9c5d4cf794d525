/*
 * Describes one customer property by its name and its list of CustomerPropertyValueReqDto values,
 * sent as a request payload. When Bean Validation is applied, a blank name or a missing or empty
 * list is rejected. The accessors themselves perform no checks.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 客户属性Eo对象
 * </p>
 *
 */
@ApiModel(value="CustomerPropertyReqDto", description="客户属性Eo对象")
public class CustomerPropertyReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @NotBlank(message = "属性名称不能为空")
    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;

    @NotEmpty(message = "属性值不能为空")
    @ApiModelProperty(name = "customerPropertyValueReqDtoList", value = "属性值")
    private List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList;

    

    public void setId( Long id ){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * 设置 属性名称
     */
    public void setName( String name ){
        this.name = name;
    }

    /**
     * 获取属性名称
     */
    public String getName(){
        return this.name;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<CustomerPropertyValueReqDto> getCustomerPropertyValueReqDtoList() {
        return customerPropertyValueReqDtoList;
    }

    public void setCustomerPropertyValueReqDtoList(List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList) {
        this.customerPropertyValueReqDtoList = customerPropertyValueReqDtoList;
    }
}
