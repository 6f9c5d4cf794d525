/*
 * Extends the center-side customer search conditions with filters for request source, credit state
 * and SKU authorization. The parent has the same simple name, so the extends clause spells out its
 * full package; a bare name would point back at this class.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerSearchExtReqDto", description = "客户列表查询条件")
public class CustomerSearchExtReqDto extends com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto {

    /**
     * Documented codes match SrcTypeEnum: 1 dealer mini program, 2 PC admin, 3 salesman mini
     * program.
     */
    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    /**
     * String flag documented with the value "Y"; both credit flags are free strings, and no other
     * value is rejected here.
     */
    @ApiModelProperty(name = "isHaveCreditAccount", value = "是否只查授信客户（Y）")
    private String isHaveCreditAccount;

    @ApiModelProperty(name = "isFilterCreditEntity", value = "是否过滤已信用准入的客户（Y）")
    private String isFilterCreditEntity;

    @ApiModelProperty(name = "skuId", value = "SKU ID")
    private Long skuId;

    /**
     * Boxed Boolean, so null stays distinct from false; documented as the SKU authorization status
     * and read alongside skuId.
     */
    @ApiModelProperty(name = "isAuthorized", value = "SKU授权状态")
    private Boolean isAuthorized;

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

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Boolean getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(Boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }
}
