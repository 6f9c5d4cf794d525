package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagRecordDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @Description 订单标识记录表传输对象
 */
@Data
@ApiModel(value = "DgOrderTagRecordRespDto", description = "订单标识记录表传输对象")
public class DgOrderTagRecordRespDto extends DgOrderTagRecordDto {


}
