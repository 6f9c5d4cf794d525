/*
 * Extends the perform-order request with two trade-API payloads: a sale order request for order
 * creation and a delivery result request for outbound shipping, both exposed through
 * Lombok-generated accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq.tc;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgPerformOrderReqDto;
import lombok.Data;

@Data
public class TcPerformOrderReqDto  extends DgPerformOrderReqDto {

    /**
     * 创建订单
     */
    private SaleOrderReqDto saleOrderReqDto;

    /**
     * 出库
     */
    private OutDeliveryResultReqDto outDeliveryResultReqDto;

}
