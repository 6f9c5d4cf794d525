/*
 * Response body for a customer property: an id, a display name and the list of its values.
 * Hand-written getter and setter pairs only store or return each field. The values are typed as
 * the request-side CustomerPropertyValueReqDto, not CustomerPropertyValueRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="CustomerPropertyRespDto", description="客户属性Eo对象")
public class CustomerPropertyRespDto extends BaseRespDto {

	/**
	 * 主键
	 */
    @ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 属性名称
	 */
    @ApiModelProperty(name = "name", value = "属性名称")
	private String name;

	/**
	 * 属性值
	 */
    @ApiModelProperty(name = "customerPropertyValueReqDtoList", value = "属性值")
	private List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList;
    /**
    * 获取主键
    **/
    public void setId(Long id){
    	this.id = id;
    }
    public Long getId(){
    	return this.id;
    }
    /**
    * 获取属性名称
    **/
    public void setName(String name){
    	this.name = name;
    }
    public String getName(){
    	return this.name;
    }
    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this DTO's
     * values. It returns null if the list was never set.
     */
    public List<CustomerPropertyValueReqDto> getCustomerPropertyValueReqDtoList(){
    	return customerPropertyValueReqDtoList;
    }
    public void setCustomerPropertyValueReqDtoList(List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList){
    	this.customerPropertyValueReqDtoList = customerPropertyValueReqDtoList;
    }


}
