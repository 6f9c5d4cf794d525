/*
 * Describes an upstream or downstream partner company by its name, unified social credit code,
 * parent id and linked customer id.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 上下游公司
 * </p>
 *
 */

@ApiModel(value = "CompanyThreeRespDto", description = "上下游公司")
public class CompanyThreeRespDto extends BaseDto {

    /**
     * 组织名称（公司名称）
     */
    @ApiModelProperty(name = "companyName", value = "组织名称(公司名称)，必填")
    private String companyName;

    /**
     * 上级id
     */
    @ApiModelProperty(name = "parentId", value = "上级id")
	private Long parentId;

    /**
     * 统一社会信用代码
     */
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码，必填")
	private String creditCode;

    /**
     * Links the company to a customer by id; as a boxed Long it can be null when no customer is
     * linked.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
	private Long customerId;

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    /**
     * parentId points to the company above this one; null leaves it without a parent, and nothing
     * here stops a company from naming itself.
     */
    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }


    public String getCompanyName() {
        return companyName;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
