/*
 * Flat row describing one merchant in a list response: organization info id, merchant id, code,
 * name, company name and status. It holds no logic beyond getters and setters, and every field is
 * null until set.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MerchantListRespDto", description = "商家列表对象信息响应Dto")
public class MerchantListRespDto {

    private static final long serialVersionUID = -8612369785211160406L;

    /**
     * Organization info record linked to the merchant, held separately from merchantId.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * Merchant id; the getter and setter for this field sit at the end of the class.
     */
    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long    merchantId;

    @ApiModelProperty(name = "merchantCode", value = "商家编号")
    private String merchantCode;

    @ApiModelProperty(name = "merchantName", value = "商家名称")
    private String merchantName;

    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;

    /**
     * Status code; the annotation documents only 3 for enabled and 4 for disabled. The setter
     * accepts any Integer, so any other value is passed through unchanged.
     */
    @ApiModelProperty(name = "settleStatus", value = "商家状态（3: 启用 4: 禁用）")
    private Integer settleStatus;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
