/*
 * Carries one row of the list of items that an activity does not let a customer buy on their own,
 * linking an item and one of its SKUs to the activity and to the customer it applies to. Lombok
 * @Data generates the accessors, equals, hashCode and toString. The class has no logic of its own,
 * so every value is whatever the caller sets.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Classname CustomerSingleItemRespDto
 */
@Data
@ApiModel(value = "CustomerSingleItemRespDto", description = "活动不支持单独购买商品列表响应dto")
public class CustomerSingleItemRespDto extends BaseVo{

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    /**
     * Numeric code whose display text is held separately in subTypeName; nothing here derives one
     * from the other, so both must be filled together.
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "subTypeName", value = "商品类型名称")
    private String subTypeName;

    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    /**
     * Matches dirNames only by convention: no code here keeps the two lists the same length or in
     * the same order.
     */
    @ApiModelProperty(name = "dirIds", value = "后台类目")
    private List<Long> dirIds;

    @ApiModelProperty(name = "dirNames", value = "后台类目名称")
    private List<String> dirNames;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuDesc", value = "sku名称")
    private String skuDesc;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityStatus", value = "活动状态")
    private String activityStatus;

    @ApiModelProperty(name = "activityStatusName", value = "活动状态名称")
    private String activityStatusName;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityCode", value = "活动编号")
    private String activityCode;

    /**
     * Typed as the ActivityType enum, while activityTypeName is a free string that is set on its
     * own.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "activityTypeName", value = "活动类型名称")
    private String activityTypeName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;


}
