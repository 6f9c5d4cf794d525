/*
 * Query filters for group-buy participation records: activity, group ID held as a String, order
 * number, participant and status. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityGroupDetailReqDto", description = "拼团明细查询对象")
@Data
public class ActivityGroupDetailReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "groupId", value = "团id")
    private String groupId;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "playerPersonId", value = "参团人id")
    private Long playerPersonId;

    /**
     * An Integer, so it can be left null and carry no status at all.
     */
    @ApiModelProperty(name = "status", value = "状态：0 预参团，1 已参团")
    private Integer status;
}
