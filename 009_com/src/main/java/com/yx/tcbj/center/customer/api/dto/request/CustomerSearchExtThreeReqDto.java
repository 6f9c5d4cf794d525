/*
 * Extends the shared extended customer search with four v3 filters: organisation, source type and
 * two credit switches. Paging and the other criteria come from CustomerSearchExtReqDto, and every
 * added field is nullable with a plain getter and setter.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerSearchExtThreeReqDto", description = "客户信息分页查询请求Dto(v3)")
public class CustomerSearchExtThreeReqDto extends CustomerSearchExtReqDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "srcType", value = "来源类型")
    private Integer srcType;

    /**
     * A text flag, not a Boolean: the documented value "Y" asks for customers with a credit
     * account, and isFilterCreditEntity below uses the same "Y" convention to ask for credit
     * entities to be filtered out.
     */
    @ApiModelProperty(name = "isHaveCreditAccount", value = "是否有信用账户（Y 是）")
    private String isHaveCreditAccount;

    @ApiModelProperty(name = "isFilterCreditEntity", value = "是否过滤信用主体（Y 是）")
    private String isFilterCreditEntity;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public String getIsHaveCreditAccount() {
        return isHaveCreditAccount;
    }

    public void setIsHaveCreditAccount(String isHaveCreditAccount) {
        this.isHaveCreditAccount = isHaveCreditAccount;
    }

    public String getIsFilterCreditEntity() {
        return isFilterCreditEntity;
    }

    public void setIsFilterCreditEntity(String isFilterCreditEntity) {
        this.isFilterCreditEntity = isFilterCreditEntity;
    }
}
