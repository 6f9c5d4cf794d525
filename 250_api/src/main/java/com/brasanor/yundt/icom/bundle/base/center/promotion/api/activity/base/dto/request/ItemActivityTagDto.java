/*
 * Holds one activity tag attached to an item, with its shop, tenant, instance and customer ids, a
 * display code, a weight, a dimension code, and its preheat, end and creation times. Lombok's
 * @Data generates the accessors, equals, hashCode and toString over all fourteen fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemActivityTagDto", description = "ItemActivityTagDto")
@Data
public class ItemActivityTagDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    /**
     * A String, whereas every other id in this class is a Long.
     */
    @ApiModelProperty(name = "id")
    private String id;

    @ApiModelProperty(name = "activityTag")
    private String activityTag;

    /**
     * java.util.Date is mutable, and the generated accessors pass the same instance in and out.
     */
    @ApiModelProperty(name = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "display")
    private Integer display;

    @ApiModelProperty(name = "preheatStartTime")
    private Date preheatStartTime;

    @ApiModelProperty(name = "weight")
    private Integer weight;

    @ApiModelProperty(name = "dimension")
    private Integer dimension;

    @ApiModelProperty(name = "customerId")
    private Long customerId;

}
