package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @Description 订单标识表传输对象
 */
@Data
@ApiModel(value = "DgOrderTagRespDto", description = "订单标识表传输对象")
public class DgOrderTagRespDto extends DgOrderTagDto {


}
