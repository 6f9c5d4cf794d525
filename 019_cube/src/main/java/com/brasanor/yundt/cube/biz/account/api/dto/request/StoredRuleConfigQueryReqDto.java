/*
 * Carries the same shop and agreement settings as the create request plus an id, as inputs for
 * querying stored-value rule configs. No field is validated. Unlike AccountFlowQueryReqDto, no
 * field carries a SqlFilterProperty, so no column or operator pairing is declared here.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/***
 * 储值规则配置查询QueryReqDto
 * 
 */
@ApiModel(value = "StoredRuleConfigQueryReqDto", description = "储值规则配置QueryReqDto")
public class StoredRuleConfigQueryReqDto extends BaseReqDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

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

    /**
     * An Integer, so an unset shop type reads as null rather than one of the codes 1 to 4.
     */
    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getShopIds() {
        return shopIds;
    }

    /**
     * Holds comma-separated ids, for example "12,15", as one String; nothing here splits or checks
     * them.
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

    /**
     * id is a Long object, so an unset id is null rather than 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
