/*
 * Carries the settings for creating a stored-value rule config: which shops may use it and an
 * agreement URL. No field is validated, so each may be null.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/***
 * 储值规则配置CreateReqDto
 * 
 */
@ApiModel(value = "StoredRuleConfigCreateReqDto", description = "储值规则配置CreateReqDto")
public class StoredRuleConfigCreateReqDto extends BaseReqDto {

    /**
     * 使用店铺类型：1所有店铺，2线上店铺，3线下店铺，4部分店铺
     */
    @ApiModelProperty(name = "shopType", value = "使用店铺类型：1所有店铺，2线上店铺，3线下店铺，4部分店铺")
    private Integer shopType;

    /**
     * 部分店铺ids（多个时逗号分隔）
     */
    @ApiModelProperty(name = "shopIds", value = "部分店铺ids（多个时逗号分隔）")
    private String shopIds;

    /**
     * 储值协议URL
     */
    @ApiModelProperty(name = "agreementUrl", value = "储值协议URL")
    private String agreementUrl;

    public Integer getShopType() {
        return shopType;
    }

    /**
     * Codes are 1 all shops, 2 online, 3 offline and 4 some shops. Only type 4 is described as
     * using shopIds.
     */
    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getShopIds() {
        return shopIds;
    }

    /**
     * Holds comma-separated shop ids such as "12,15". Nothing here requires it when shopType is 4
     * or clears it for types 1 to 3.
     */
    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}
