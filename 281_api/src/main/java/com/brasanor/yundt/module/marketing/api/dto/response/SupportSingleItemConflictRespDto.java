/*
 * Describes one conflicting promotion activity and item when a single-purchase setting clashes
 * with another activity on the same item; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SupportSingleItemConflictRespDto", description = "不支持单独购买商品设置冲突响应dto")
public class SupportSingleItemConflictRespDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;
    @ApiModelProperty(name = "activityCode", value = "活动编号")
    private String activityCode;
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;
    @ApiModelProperty(name = "activityTypeDesc", value = "类型描述")
    private String activityTypeName;
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;
    /**
     * Kept as a String, so codes such as READY, ACTIVATE or WAIT_AUDIT pass through with no enum
     * check.
     */
    @ApiModelProperty(name = "activityStatus", value = "活动状态：未开始READY，进行中ACTIVATE，已结束FINISH, 待审核WAIT_AUDIT，审核不通过AUDIT_REFUSE，可叠加ENABLE_OVERLAP")
    private String activityStatus;
    @ApiModelProperty(name = "activityStatusName", value = "活动状态描述")
    private String activityStatusName;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 0 means any customer, 1 chosen customer types, 2 chosen customers.
     */
    @ApiModelProperty(name = "selectCustomer", value = "适用客户：0不限，1指定类型，2指定客户")
    private Integer selectCustomer;


    /**
     * 0 allows single purchase and 1 forbids it; the conflict flag below uses the same coding, so
     * the two sides can be compared directly.
     */
    @ApiModelProperty(name = "currActivitySupportSingleBuy", value = "本次活动是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer currActivitySupportSingleBuy;

    @ApiModelProperty(name = "selectCustomer", value = "冲突活动是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer conflictActivitySupportSingleBuy;

}
