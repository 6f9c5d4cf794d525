/*
 * Extends the biz perform-order request with one trade-API sale order request, with accessors
 * generated by Lombok @Data.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq.tc;

import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgBizPerformOrderReqDto;
import lombok.Data;

@Data
public class TcBizPerformOrderReqDto extends DgBizPerformOrderReqDto {

    private  SaleOrderReqDto saleOrderReqDto;
}
