/*
 * Holds the scope of a promotion, split into three dimensions: shops, items and members. For each
 * dimension a type code chooses the kind of scope, and a list holds the chosen codes or ids. With
 * memberType 0 (all members), memberIds is not needed. With 1 or 2, the list holds crowd ids or
 * level ids.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 促销活动范围：店铺、商品、人群
 */
@Data
public class BaseConditionDto {

    @ApiModelProperty(name = "shopType", value = "店铺范围类型")
    private Integer shopType;

    @ApiModelProperty(name = "shopCodes", value = "店铺编码")
    private List<String> shopCodes;

    @ApiModelProperty(name = "itemType", value = "商品范围类型")
    private Integer itemType;

    @ApiModelProperty(name = "itemCodes", value = "商品编码")
    private List<String> itemCodes;

    @ApiModelProperty(name = "memberType", value = "人群类型，0全部会员，1指定人群，2指定等级")
    private Integer memberType;

    @ApiModelProperty(name = "memberIds", value = "人群或等级id")
    private List<Long> memberIds;
}
