package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 订单标识记录表Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="OrderLabelRecordRespDto", description="订单标识记录表Eo对象")
public class OrderLabelRecordRespDto extends OrderLabelBaseRespDto{

}
