package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.request.CargoDetailReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.OrderDetailReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;

import java.util.List;

/**
 * 订单运费计算
 *
 */
public interface IFreightChargeService {

    /**
     * 重新归档，直接调运费中心计运费(客户端)
     */
    List<FreightForCustomerRespDto> directToCustomer(List<OrderDetailReqDto> orderDetailReqDtos);

    /**
     * 自动实时计算，计算出真实的运费，实际需支付的运费(操作端)
     */
    FreightForOperatorRespDto directToOperator(List<CargoDetailReqDto> cargoDetailReqDtos);

}
