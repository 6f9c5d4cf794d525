package com.brasanor.yundt.cube.center.trade.proxy.aftersale;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterBatchReturnWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterSaleOrderBatchReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterUpdateLogisticsNoReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.BatchUpdateInvoiceDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderDto;

import java.util.List;

/**
 * Write operations on after-sale orders, one for one with the after-sale order API. Most return
 * RestResponse<Void>; only addAfterSaleApplyOfNotOriginal returns data, the new order's id. The
 * implementation tries a proxy first and falls back to the API when the proxy is absent or returns
 * null.
 */
public interface IDgAfterSaleOrderApiProxy {

    /**
     * <p> 根据售后单号修改售后单 </p>
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> updateAfterOrder(DgAfterSaleOrderDto reqDto);

    /**
     * <p> 根据售后单号批量修改开票类型、单独开票拒绝原因 </p>
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> batchUpdateInvoiceByAfterSaleOrderNos(BatchUpdateInvoiceDto reqDto);

    /**
     * <p> 修改运单号 </p>
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> updateLogisticsNo(DgAfterUpdateLogisticsNoReqDto reqDto);

    /**
     * <p> 批量修改计划取件日期 </p>
     *
     * @param reqDtos
     * @return
     */
    RestResponse<Void> updateBatchPlanPickUpDate(List<DgAfterSaleOrderDto> reqDtos);


    /**
     * <p> 批量修改内部备注 </p>
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> batchModifyInnerRemark(DgAfterSaleOrderBatchReqDto reqDto);

    /**
     * <p> 批量修改售后单原因 </p>
     *
     * @param reqDto
     * @return
     */
    RestResponse<Void> batchModifyAfterSaleOrderReason(DgAfterSaleOrderBatchReqDto reqDto);

    /**
     * 售后订单新增
     * @param afterSaleOrderDto 售后单
     * @return id
     */
    RestResponse<Long> addAfterSaleApplyOfNotOriginal(DgAfterSaleOrderDto afterSaleOrderDto);


    /**
     * 单退换订单已收货确认
     *
     * @param reqDto
     * @return java.lang.Void
     */
    RestResponse<Void> batchReturnWarehouse(DgAfterBatchReturnWarehouseReqDto reqDto);
}
