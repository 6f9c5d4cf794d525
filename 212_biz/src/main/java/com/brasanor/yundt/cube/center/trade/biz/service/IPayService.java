/*
 * Declares the payment and refund operations over PayRecordEo and RefundEo: setting up pay
 * records, packing pay method info, changing status, method and amount by trade number, running
 * payments and refunds, and paging through records. Several operations also have a flow form
 * (doPay4flow, saveInitRefund4Flow, doRefund4Flow) that takes an extra flow code or number and a
 * unique code. The modifiers keyed by tradeNo return a PayRecordEo, and their WithLog forms take
 * an extra log text.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayIntegralOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 支付记录
 */
public interface IPayService {

	/**
	 * 保存初始化支付信息
	 *
	 * @param payRecordEo
	 * @return
	 */
	PayRecordEo saveInitPayRecord(PayRecordEo payRecordEo);

	/**
	 * Success-only counterpart of getPayRecord; both are keyed by a set of order numbers.
	 */
	List<PayRecordRespDto> getPaySuccessRecord(Set<String> orderNos);

	/**
	 * 打包支付信息
	 *
	 * @param payMethodBo
	 * @param payMethodReq
	 * @return
	 */
	PayMethodBo packPayInfo(PayMethodBo payMethodBo, PayMethodReqDto payMethodReq);

	List<PayRecordRespDto> getPayRecord(Set<String> orderNos);

	/**
	 * 打包组合支付信息
	 *
	 * @param payMethodBo
	 * @param payMethodReq
	 * @return
	 */
	PayMethodBo packCombinePay(PayMethodBo payMethodBo, PayMethodReqDto payMethodReq);

	/**
	 * Plural-named twin of getPaySuccessRecord with the same Set argument and return type.
	 */
	List<PayRecordRespDto> getPaySuccessRecords(Set<String> orderNo);

	/**
	 * 根据支付流水号，修改支付流水信息
	 *
	 * @param tradeNo
	 */
	void modifyPayRecord(String tradeNo, PayRecordEo payRecordEo);

	/**
	 * 改支付流水里支付状态
	 *
	 * @param tradeNo
	 * @param newStatus
	 * @param operator
	 */
	PayRecordEo modifyPayStatus(String tradeNo, String newStatus, String operator);

	/**
	 * 修改支付状态,且保存日志
	 *
	 * @param tradeNo
	 * @param oldPayStatus
	 * @param newPayStatus
	 * @param tradeLog
	 * @return
	 */
	PayRecordEo modifyPayStatusWithLog(String tradeNo, String oldPayStatus, String newPayStatus, String tradeLog);

	/**
	 * 修改支付方式
	 *
	 * @param tradeNo
	 * @param newPayMethod
	 */
	PayRecordEo modifyPayMethod(String tradeNo, String newPayMethod);

	/**
	 * 修改支付金额
	 *
	 * @param tradeNo
	 * @param amount
	 */
	PayRecordEo modifyPayAmount(String tradeNo, BigDecimal amount, BigDecimal payAmount);

	/**
	 * Returns a PayRecordEo for a trade number; getPayRecordByTradeNo and queryPayRecordByTradeNo
	 * have the same signature.
	 */
	PayRecordEo getByRootPayLog(String tradeNo);

	/**
	 * 根据支付流水号，获取支付流水详情
	 *
	 * @param tradeNo
	 * @return
	 */
	PayRecordEo getPayRecordByTradeNo(String tradeNo);

	/**
	 * Returns every record for one order; the next two methods narrow the result to successful
	 * payments, as entities or as response DTOs.
	 */
	List<PayRecordEo> getPayRecordsByOrderNo(String orderNo);

	List<PayRecordEo> getPayRecordSuccessByOrderNo(String orderNo);

    List<PayRecordRespDto> getPayRecordRespSuccessByOrderNo(String orderNo);

	/**
	 * Same as modifyPayAmount with an extra payLog text.
	 */
	PayRecordEo modifyPayAmountWithLog(String tradeNo, BigDecimal amount, BigDecimal payAmount, String payLog);

	Boolean checkPayStatus(PayReqDto payReqDto);

    /**
     * Returns a String; doPay4flow takes the same request plus a flow code and a unique code.
     */
    String doPay(PayReqDto payReqDto);
    String doPay4flow(PayReqDto payReqDto,String flowCode,String uniqueCode);

    /**
     * 支付积分订单接口
     * @param tradeNo
     * @return
     */
    PayResponse doPay4Integral(String tradeNo);

    /**
     * Builds the payment module's PayRequest from a pay method request.
     */
    PayRequest packPayRequest(PayMethodReqDto payMethod);

    PayRecordEo queryPayRecordByTradeNo(String tradeNo);

	/**
	 * 退款单初始化
	 *
	 * @param refundEo
	 */
   RefundEo saveInitRefund(RefundEo refundEo);

	/**
	 * Void overload of saveInitRefund that also takes the OrderEo.
	 */
	void saveInitRefund(RefundEo refundEo,OrderEo orderEo);

    /**
     * Flow form of saveInitRefund that adds a flow number, a unique code and an integral amount as
     * a Long.
     */
    RefundEo saveInitRefund4Flow(RefundEo refundEo,String flowNo,String uniqueCode,Long integral);
	/**
	 * Changes refund status by refund trace number and records the operator.
	 */
	RefundEo modifyRefundStatus(String refundTraceNo, String newRefundStatus,String operator);
    /**
	 * 退款
	 *
	 * @param payRefundReqDto
	 */
    String doRefund(PayRefundReqDto payRefundReqDto);
    /**
     * Returns the payment module's RefundResponse instead of doRefund's String, and takes a refund
     * service type.
     */
    RefundResponse doRefund4Flow(PayRefundReqDto payRefundReqDto,String refundServiceType);
	/**
	 * 申请退款
	 *
	 * @param orderReq
	 */
	RefundResponse createRefundOrder(PayRefundReqDto orderReq) throws Exception;

	/**
	 * queryByPage and queryPayByPage both take a single order-number string with a page number and
	 * size.
	 */
	PageInfo<PayRecordEo> queryByPage(String varOrderNo, Integer pageNum, Integer pageSize);

	PageInfo<PayRecordEo> queryPayByPage(String varOrderNo, Integer pageNum, Integer pageSize);

	/**
	 * Takes an offset and size rather than a page number, plus a close-time range, and pages over
	 * trade number strings only.
	 */
	PageInfo<String> querySuccessPayParentTradeNos(String varOrderNo, Date closeTimeStart, Date closeTimeEnd,
			Integer offset, Integer size);

    List<PayRecordRespDto> queryList(Set<String> tradeNos, String bizStatus);

	void modifyRefund(String refundNo, RefundEo refundEo);

	/**
	 * Saves a record and returns a PayRecordEo; saveInitPayRecord has the same shape.
	 */
	PayRecordEo savePayRecord(PayRecordEo req);
    /**
     * Takes a FlowInstance and returns one alongside the business number and integral pay request.
     */
    FlowInstance payIntegralOrder(String businessNo, PayIntegralOrderReqDto integralPayDto, FlowInstance flowInstance);

    /**
     * Same argument and return types as queryByPayNo below.
     */
    PayRecordEo lockByPayNo(String payNo);

    PayRecordEo queryByPayNo(String thirdTradeNo);
    /**
     * Turns a refund request DTO into the payment module's RefundRequest, the refund counterpart
     * of packPayRequest.
     */
    RefundRequest buildRefundRequest(PayRefundReqDto refundRequest);

	/**
	 * 查询订单的支付结果
	 */
	List<PayOrderNotifyRequest> getCheckOrderPayResult(String orderNo);
}
