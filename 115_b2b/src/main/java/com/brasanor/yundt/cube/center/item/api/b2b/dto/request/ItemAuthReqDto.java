/*
 * Request mirroring an item-authorisation record, in which a customer or shop target is linked to
 * a category, brand or SKU, with a status and an end time. The list fields and authEndTimeState
 * narrow queries.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品授权表Eo对象
 */
@Getter
@Setter
@ApiModel(value = "ItemAuthReqDto", description = "商品授权表Eo对象")
public class ItemAuthReqDto extends RequestDto  {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "targetType",value = "目标类型，1-客户，2-店铺")
    private Integer targetType;

    /**
     * Its meaning depends on targetType: a customer id when 1, a shop id when 2.
     */
    @ApiModelProperty(name = "targetId",value = "目标id(根据target_type)，如客户id，店铺id")
    private Long targetId;

    @ApiModelProperty(name = "businessType",value = "业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）")
    private String businessType;

    /**
     * Read together with businessType, so the same id can name a category, brand or SKU.
     */
    @ApiModelProperty(name = "businessId",value = "业务ID（类目，品牌，商品sku，禁止的商品sku等ID）")
    private Long businessId;

    @ApiModelProperty(name = "status",value = "状态，1-启用，0-禁用")
    private Integer status;

    /**
     * Protected rather than private, like externalCode, so subclasses can reach it directly.
     */
    @ApiModelProperty(name = "authEndTime",value = "商品授权结束时间")
    protected Date authEndTime;

    @ApiModelProperty(name = "targetIdList",value = "目标ID集(查询指定目标商品授权专用)")
    private List<Long> targetIdList;

    @ApiModelProperty(name = "businessIdList", value = "业务ID集")
    private List<Long> businessIdList;

    /**
     * Defaults to 1, keeping only authorisations still within their end time; 0 removes that
     * limit.
     */
    @ApiModelProperty(name = "authEndTimeState",value = "是否限制商品授权结束时间，1-授权时间有效内(默认)，0-不限制")
    private Integer authEndTimeState = 1;

    /** EAS外部编码 */
    @ApiModelProperty(name = "externalCode", value = "EAS外部编码")
    protected String externalCode;

}
