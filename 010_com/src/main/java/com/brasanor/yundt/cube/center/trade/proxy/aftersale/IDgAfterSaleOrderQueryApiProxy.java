/*
 * Declares the lookup of after-sale orders by a sale order number, returning a list wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.proxy.aftersale;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderRespDto;

import java.util.List;

public interface IDgAfterSaleOrderQueryApiProxy {

    /**
     * <p> 根据订单号查询售后单 </p>
     *
     * @param saleOrderNo
     * @return
     */
    RestResponse<List<DgAfterSaleOrderRespDto>> queryBySaleOrderNo(String saleOrderNo);
}
