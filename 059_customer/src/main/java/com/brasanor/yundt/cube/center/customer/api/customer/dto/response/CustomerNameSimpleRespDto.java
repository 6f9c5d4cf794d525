/*
 * Small response giving a customer's id and name plus the id of its parent customer, all nullable
 * and unchecked.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerNameSimpleRespDto", description = "简单信息响应Dto")
public class CustomerNameSimpleRespDto {

	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	@ApiModelProperty(name = "id", value = "ID")
	private Long id;

	/**
	 * The parent id is null until set, so a null here does not by itself show whether the customer
	 * has no parent or the value was never filled in.
	 */
	@ApiModelProperty(name = "parentCustomerId", value = "parentCustomerId")
    private Long parentCustomerId;

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
