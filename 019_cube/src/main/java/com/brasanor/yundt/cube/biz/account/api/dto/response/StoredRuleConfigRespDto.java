/*
 * Returns the stored-value rule configuration to a caller: the shop scope code, the shop id list
 * and the agreement link. It has the same three settings as StoredRuleConfigUpdateReqDto, without
 * the id, as a plain holder with paired getters and setters.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 储值规则配置RespDto
 * </p>
 *
 */
@ApiModel(value = "StoredRuleConfigRespDto", description = "储值规则配置RespDto")
public class StoredRuleConfigRespDto extends BaseRespDto {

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
     * Any Integer is accepted; the listed codes 1 to 4 are not enforced here.
     */
    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getShopIds() {
        return shopIds;
    }

    /**
     * The ids stay one raw string, so the caller must split the value on commas to get separate
     * ids.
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
