/*
 * Request sent to the promotion engine describing one activity and what it applies to: ids, name
 * and type, group-buy ids, coupon ids, shop and SKU targets, and a priority. Shop and SKU can be
 * given as separate ids, as one joined string or as a list of joined strings.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "EngineActivityBizReqDto", description = "促销引擎活动业务请求dto")
@Data
public class EngineActivityBizReqDto extends BaseReqDto {

    @ApiModelProperty(name = "activityId", value = "发起拼团，参与拼团活动必填")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    /**
     * 活动类型ActivityTypeTobEnum
     */
    @ApiModelProperty(name = "activityName", value = "活动类型(ActivityTypeTobEnum)："
            + "EXCHANGE_ACTIVITY(换购活动)")
    private String activityType;

    /**
     * Numeric category, separate from the string activityType: 1 group buy, 2 coupon, 3 flash
     * sale, 4 promotion, 5 points deduction, 6 limited-time special price.
     */
    @ApiModelProperty(name = "type", value = "活动类型: 1 拼团活动 2 优惠券活动 3 秒杀活动 4 促销活动 5 积分抵扣活动 6 限时特价活动")
    private Integer type;

    @ApiModelProperty(name = "activityGroupId", value = "参与拼团活动必填")
    private Long activityGroupId;

    @ApiModelProperty(name = "couponIds", value = "优惠券id列表")
    private List<String> couponIds;

    /**
     * 活动适用的店铺id加SKUid列表(shopId_skuId)
     */
    @ApiModelProperty(name = "shopSkuList", value = "活动适用的店铺id加SKUid列表(shopId_skuId)")
    private List<String> shopSkuList;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopSkuStr", value = "活动适用的店铺id加SKUid(shopId_skuId)")
    private String shopSkuStr;

    /**
     * Primitive int, so an unset priority is 0 rather than null; an activity with sort 5 outranks
     * one with sort 2.
     */
    @ApiModelProperty(name = "sort", value = "活动优先级：值越大优先级越高")
    private int sort;

    /**
     * 活动明细id列表，优惠券活动关联优惠券id
     */
    @ApiModelProperty(name = "activityItemIds", value = "活动明细id列表，优惠券活动关联优惠券id")
    private List<String> activityItemIds;

}
