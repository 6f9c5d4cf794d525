package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateExtReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveExtReqDto;

import java.math.BigDecimal;

/**
 * Both creation paths take the same ReturnOrderSaveExtReqDto and return a String. The arguments of
 * notifyDistributorReturnAfterAudit are three positional Strings in the order outerOrderNo, id,
 * eventType, so swapping them still compiles. Return quotas are BigDecimal values, keyed either by
 * a customer receiverId or by a sellerId.
 */
public interface IOrderAfterSalesExt {
    /**
     * 创建售后单
     * @param reqDto
     */
    String addAfterSalesByOrder(ReturnOrderSaveExtReqDto reqDto);

    /**
     * 手动创建售后单
     * @param reqDto
     */
    String addAfterSalesManual(ReturnOrderSaveExtReqDto reqDto);

    /**
     * 售后单提交
     * @param updateExtReqDto
     */
    void updateAfterSales(AfterSalesUpdateExtReqDto updateExtReqDto);

    /**
     * 定制进驻 调用中台进行售后单审核
     * @param auditReq
     */
    void auditOrder(OrderAuditToBReqDto auditReq);

    /**
     * 售后单审核完成后 通知品牌方进行下一步操作
     * @param eventType
     * @param outerOrderNo
     * @param id
     */
    void notifyDistributorReturnAfterAudit(String outerOrderNo, String id, String eventType);

    /**
     * 售后单复核
     * @param toBReqDto
     */
    void finReviewOrder(FinReviewToBReqDto toBReqDto);

    /**
     * 采购单审核 拒绝
     * @param toBReqDto
     */
    void rejectAuditOrder(OrderAuditToBReqDto toBReqDto);

    /**
     * 查询用户退货额度
     *
     * @param receiverId
     * @return
     */
    BigDecimal queryReturnQuotaByCust(Long receiverId);

    /**
     * 查询商家用户退货额度
     *
     * @param sellerId
     * @return
     */
    BigDecimal queryReturnQuotaBySeller(Long sellerId);
}
