package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderErrorDto;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 发货单异常记录表传输对象
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderErrorRespDto", description = "发货单异常记录表传输对象")
public class DgPerformOrderErrorRespDto extends DgPerformOrderErrorDto {

}
