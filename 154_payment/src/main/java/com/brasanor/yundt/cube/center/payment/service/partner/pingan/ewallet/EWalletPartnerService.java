/*
 * Declares the e-wallet operations: placing a gateway order, confirming it with a code, refunding,
 * querying orders and refunds, downloading the day's orders, and turning a received notice into a
 * message object. Every method declares throws Exception, so implementations may fail with any
 * checked exception and callers must handle or pass it on.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.AqSmsCodeReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

/**
 * The PINGAN e-wallet: orders placed and paid, refunds, queries, notices and the day's orders.
 */
public interface EWalletPartnerService {

	GwPlaceResp placeGwOrder(GwPlaceReq request) throws Exception;

	/**
	 * Confirming with a code answers with the same GwPlaceResp type as placing the order.
	 */
	GwPlaceResp verifyCode(AqSmsCodeReq request) throws Exception;

	RefundResp refundOrder(RefundReq request) throws Exception;

	OrderQueryResp queryOrder(OrderQueryReq request) throws Exception;

	RefundQueryResp queryRefundOrder(RefundQueryReq request) throws Exception;

	BillResponse downloadOrder(BillRequest request) throws Exception;

	/**
	 * The notice arrives as a flat map of String keys to String values. The partner configuration
	 * is passed alongside it, so the implementation has that partner's settings at hand while
	 * parsing.
	 */
	NotifyMsg parseNotify(Map<String, String> notify, PartnerConfigEo config) throws Exception;
}
