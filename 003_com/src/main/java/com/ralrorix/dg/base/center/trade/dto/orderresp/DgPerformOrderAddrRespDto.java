package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderAddrDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 发货订单地址返回对象
 * </p>
 *
 */
@Data
@ApiModel(value = "DgPerformOrderAddrRespDto", description = "发货订单地址返回对象")
public class DgPerformOrderAddrRespDto extends DgPerformOrderAddrDto {

}
