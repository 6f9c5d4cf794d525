/*
 * Response body for an order tag record, adding the tag's name, type and numeric status to the
 * fields inherited from OrderTagBaseRespDto; unlike its siblings, these fields carry no Swagger
 * annotations.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 订单标签记录表
 * </p>
 *
 */
@ApiModel(value = "OrderTagRecordRespDto", description = "订单标签记录表Eo对象")
@Data
public class OrderTagRecordRespDto extends OrderTagBaseRespDto {

    private String tagName;

    private String tagType;

    private Integer tagStatus;

}
