/*
 * Declares the return-order lifecycle: create, update and cancel a return, audit it, record the
 * goods received, then confirm or remove the refund. Alongside these are paged listings, status
 * counts, and payment and receipt records for the management side. Returns and receipts are read
 * by string ids, while original-price edits use a numeric item id.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ReturnItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReceiveDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

public interface IReturnOrderService {

    /**
     * Returns the bare page, whereas countReturnOrder and queryReturnItemByPage wrap their results
     * in RestResponse.
     */
    PageInfo<ReturnOrderRespDto> pageReturnOrder(ReturnOrderPageSearchReqDto reqDto, Integer num, Integer size);

    /**
     * Takes the same filter DTO as pageReturnOrder, but with no page number or size.
     */
    RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(ReturnOrderPageSearchReqDto reqDto);

    void addReturnOrder(ReturnOrderSaveReqDto reqDto);

    void updateReturnOrder(ReturnOrderUpdateReqDto reqDto);

    /**
     * Cancellation reuses NullifyOrderReqDto, the request type of IOrderService.nullifyOrder.
     */
    void cancelByReturn(NullifyOrderReqDto reqDto);

    ReFundOrderDetailRespDto queryById(String id);

    /**
     * 退货单-审核
     *
     * @param reqDto
     */
    void auditOrder(OrderAuditToBReqDto reqDto);

    ReceiveDetailRespDto findReceiveDetailById(String id);

    void addReFundOrderReceive(ReFundOrderReceiveSaveReqDto receiveSaveReqDto);

    ReturnOrderPayRespDto getMgmtPayRecord(String orderNo);

    /**
     * 作废付款记录
     *
     * @param paymentNo
     */
    void abandonPayRecord(String paymentNo);

    /**
     * Received records are paged as OrderDeliveredRespDto rows, the same row type used for order
     * delivery records.
     */
    PageInfo<OrderDeliveredRespDto> getMgmtReceivedRecordPage(String orderNo, String receiveNo, Integer num, Integer size);

    /**
     * Confirming takes a receipt-save DTO, while removeRefund takes ReturnConfirmRefundReqDto.
     */
    void confirmRefund(ReFundOrderReceiveSaveToBReqDto receiveSaveReqDto);

    void removeRefund(ReturnConfirmRefundReqDto reqDto);


    /**
     * This is distinct from auditOrder: it takes AuditReqDto rather than OrderAuditToBReqDto.
     */
    void aduit(AuditReqDto auditDto);


    /**
     * 更新退货单原价
     *
     * @param id 子订单id
     * @param origPrice 变更后的原始价格
     */
    void modifyItemOrigPriceById(Long id, BigDecimal origPrice);

    /**
     * 查询退货商品详情列表
     *
     * @return
     */
    RestResponse<PageInfo<ReturnItemRespDto>> queryReturnItemByPage(ReturnQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes a gift account request and answers with a BigDecimal amount.
     */
    BigDecimal giftRefund(GiftAccountReqDto giftAccountReqDto);
}
