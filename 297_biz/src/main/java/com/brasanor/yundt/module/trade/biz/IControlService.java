/*
 * Declares order-control checks for a user and the operations that release what those checks hold.
 * The rule, item and order checks return a String, and the quota and gift-balance checks return
 * RestResponse<Void>. The release side is cancelOrder and the deprecated returnProduct, both
 * taking a CancelOrderForControlReqDto, plus unfreezeAmountForGift, which needs only an order
 * number.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;

import java.util.List;

/**
 * Unlike the ICommonService checks, the item and order checks here take a list of control types
 * instead of a ControlRespDto rule, and return a String instead of filling a message list.
 */
public interface IControlService {

    /**
     * check 开关
     */
    String checkControlRule(OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckCount, boolean isCheckOrder);

    /**
     * @Description check 订单额度
     */
    RestResponse<Void> checkInventoryControl(OrderReqDto unpaidOrderReq, Long userId);

    /**
     * 商品的管控
     */
    String checkItemControl(CustomerRespDto customer, OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckFalg, List<String> controlTypeListByUserId);

    /**
     * 订单维度的管控
     */
    String checkOrderControl(CustomerRespDto customer, OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckOrder, List<String> controlTypeListByUserId);

    /**
     * 校验用户是否有足够的余额去使用赠品
     *
     * @param userId
     * @param unpaidOrderReq
     */
    RestResponse<Void> checkAmountAndGiftControl(Long userId, SubmitOrderReqDto unpaidOrderReq);

    /**
     * 取消订单总额度
     *
     * @param checkQuotaRequest
     */
    void cancelOrder(CancelOrderForControlReqDto checkQuotaRequest);

    /**
     * 退货
     * @param checkQuotaRequest
     */
    @Deprecated
    void returnProduct(CancelOrderForControlReqDto checkQuotaRequest);

    /**
     * @desc 取消订单 用于单规定金额的解冻
     */
    void unfreezeAmountForGift(String orderNo);
}
