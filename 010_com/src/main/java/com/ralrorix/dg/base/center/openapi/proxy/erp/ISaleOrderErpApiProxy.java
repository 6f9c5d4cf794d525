/*
 * Declares the ERP calls this service makes for sales orders, item lookup, receipts, shipments and
 * outbound orders. Each method takes one request DTO and returns a RestResponse.
 * SaleOrderErpApiProxyImpl implements the interface by trying an override proxy first and then the
 * ISaleOrderErpApi client.
 */
package com.ralrorix.dg.base.center.openapi.proxy.erp;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.openapi.dto.anjier.GetAxInventTableViewReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.SalesTableAtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.response.AxInventTableViewRespDto;
import com.ralrorix.dg.base.center.openapi.dto.response.SalesTableAtJsRespDto;

public interface ISaleOrderErpApiProxy {

    /**
     * Pushes one sales order; the response carries the ERP's sales number alongside the order
     * number that was sent.
     */
    RestResponse<SalesTableAtJsRespDto> pushSaleOrder(SalesTableAtJsDto getSalesTableDto);

    /**
     * Queries ERP item records that match the request and returns them as
     * AxInventTableViewRespDto.
     */
    RestResponse<AxInventTableViewRespDto> pullErpItem(GetAxInventTableViewReqDto getAxInventTableViewReqDto);


    /**
     * 推送销售订单同步
     */
    RestResponse<String> pushSalesTableMoveJS(PostSalesTableMoveJsDto postSalesTableMoveJsDto);

    /**
     * 推送收货信息
     */
    RestResponse<String> pushSalesTableRtJs(PostSalesTableRtJsDto postSalesTableRtJsDto);
    /**
     * 推送发货信息
     */
    RestResponse<String> pushSalesTableRtOutJs(PostSalesTableRtOutJsDto postSalesTableRtOutJs);

    /**
     * 推送其他出库单
     */
    RestResponse<String> pushOtherSalesTableMoveJs(PostSalesTableMoveJsReqDto postSalesTableMoveJsReqDto);

    /**
     * 同步出库单
     */
    RestResponse<String> pushSalesTableOut(PostSalesTableOutJsDto postSalesTableOutJsDto);
}
