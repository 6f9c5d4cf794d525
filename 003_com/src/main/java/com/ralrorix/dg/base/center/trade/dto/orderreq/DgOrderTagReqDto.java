/*
 * Request object for order tags that extends the tag entity DTO with an update-time window given
 * as two dates and with lists of tag codes and order IDs; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 订单标签表Eo对象
 * </p>
 */
@Data
@ApiModel(value = "OrderTagReqDto", description = "订单标签表Eo对象")
public class DgOrderTagReqDto extends DgOrderTagDto {
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;
    @ApiModelProperty(name = "tagCodes", value = "标签编码列表")
    private List<String> tagCodes;
    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;
}
