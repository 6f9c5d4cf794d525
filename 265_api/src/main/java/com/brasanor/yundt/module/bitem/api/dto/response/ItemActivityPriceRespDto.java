/*
 * Carries one SKU's promotional price together with the activity behind it (type, id, tag, name,
 * time window, stock and purchase limits) as a response object. It holds no logic: Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations only
 * document each field. Every field except status starts as null until a producer sets it.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "ItemActivityPriceRespDto", description = "活动价格基本信息dto")
@Data
public class ItemActivityPriceRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

    /**
     * Typed as the promotion center's ActivityType enum, so a value here can only be one of that
     * enum's constants.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型: 限时特价TIME_DISCOUNT_TOB_ACTIVITY，限时抢购SECKILL_TOB_ACTIVITY")
    private ActivityType activityType;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityTag", value = "特价活动标签")
    private String activityTag;

    @ApiModelProperty(name = "activityName", value = "特价活动名称")
    private String activityName;

    /**
     * The time fields are java.util.Date with no format annotation here, so their serialised form
     * depends on the mapper configuration.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "截止时间")
    private Date endTime;

    @ApiModelProperty(name = "preheatStartTime", value = "预热开始时间")
    private Date preheatStartTime;

    @ApiModelProperty(name = "remainingStock",value = "剩余活动库存")
    private Long remainingStock;

    @ApiModelProperty(name = "purchaseNumLimit", value = "单次购买限购数量")
    private Integer purchaseNumLimit;

    @ApiModelProperty(name = "remainingJoinNum", value = "用户剩余参数次数")
    private Integer remainingJoinNum;
    
    /**
     * Initialised to 0 so a new instance reads as not enabled until a producer sets it; this is
     * the only field with a default.
     */
    @ApiModelProperty(name = "status",value = "预览接口启用特价，0-不启用，1-启用")
    private Integer status = 0;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1促销价格，2折扣")
    private Integer promotionMethod;
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

}
