/*
 * Response object for an item under an activity rule: activity, item, SKU and shop ids with their
 * codes and names. It also holds a quantity, a price and a sell price, an image path, a sub-type
 * code, an attribute string, a purchase quantity and a unit name. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityRuleItemRespDto", description = "ActivityRuleItemRespDto")
@Data
public class ActivityRuleItemRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    /**
     * Two counts sit side by side: num as a Long, and totalNum, described as the purchase
     * quantity, as an Integer. They are set separately and never kept in step.
     */
    @ApiModelProperty(name = "num")
    private Long num;

    @ApiModelProperty(name = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "attr")
    private String attr;

    @ApiModelProperty(name = "totalNum", value = "购买数量")
    private Integer totalNum;

    @ApiModelProperty(name = "unit", value = "单位名称")
    private String unit;
}
