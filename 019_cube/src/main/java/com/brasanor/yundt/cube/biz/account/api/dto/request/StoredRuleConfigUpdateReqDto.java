/*
 * Carries an edit to the stored-value rule configuration: a record id plus the shop scope code,
 * the shop id list and the agreement link. It is a plain holder of nullable values with paired
 * getters and setters and no logic. It matches StoredRuleConfigRespDto field for field apart from
 * the id.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 储值规则配置UpdateReqDto
 * </p>
 *
 */
@ApiModel(value = "StoredRuleConfigUpdateReqDto", description = "储值规则配置UpdateReqDto")
public class StoredRuleConfigUpdateReqDto extends BaseReqDto {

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

    public Integer getShopType() {
        return shopType;
    }

    /**
     * Any Integer is accepted; nothing here checks the value against the listed codes 1 to 4.
     */
    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getShopIds() {
        return shopIds;
    }

    /**
     * The ids stay one raw string, so "3,7" is stored as it is, and splitting it into two ids is
     * left to the reader of the field.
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

    public Long getId() {
        return id;
    }

    /**
     * Nothing here requires an id, so a null passes through unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
