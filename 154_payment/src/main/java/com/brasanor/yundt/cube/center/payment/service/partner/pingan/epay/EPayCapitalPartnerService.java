/*
 * Declares the calls the payment center makes to the PINGAN e-pay funds functions. They move money
 * between sub-accounts, take it back and pay it out to a bound bank account. Others look up
 * orders, failed withdrawals and transfers afterwards, or fetch statements. Each method takes one
 * request object that the caller fills in and returns the bank's answer object. That object's
 * answer code must be checked on top of the checked Exception every method declares.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.BatchPayReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.CancelReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.CancelResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.ExtractReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.ExtractResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.AllotExtractQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.AllotExtractQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.FinanceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.FinanceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.TransferQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.TransferQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.ExtractFailQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.ExtractFailQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms.AquireSmsReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms.AquireSmsResp;

/**
 * PINGAN e-pay funds: member trades, refunds, withdrawals, their codes, queries and statements.
 */
public interface EPayCapitalPartnerService {

	PayResp placeOrder(PayReq request) throws Exception;

	/**
	 * Returns a single PayResp, the same type as placeOrder, so a batch with many entries added
	 * through BatchPayReq.addPayInfo gets one answer object for the whole request.
	 */
	PayResp batchPay(BatchPayReq request) throws Exception;

	/**
	 * CancelReq names the earlier trade by origThirdLogNo, so the trade being taken back is found
	 * by the thirdLogNo it was first sent with.
	 */
	CancelResp refundOrder(CancelReq request) throws Exception;

	ExtractResp extractOrder(ExtractReq request) throws Exception;

	AquireSmsResp aquireSmsCode(AquireSmsReq request) throws Exception;

	QueryOrderResp queryOrder(QueryOrderReq request) throws Exception;

	ExtractFailQueryResp extractFailOrderQuery(ExtractFailQueryReq request) throws Exception;

	/**
	 * Results come one page at a time: call again with AllotExtractQueryReq.pageNum raised by one
	 * until the answer's lastPage is 1.
	 */
	AllotExtractQueryResp allotExtractOrderQuery(AllotExtractQueryReq request) throws Exception;

	TransferQueryResp transferOrderQuery(TransferQueryReq request) throws Exception;

	/**
	 * One request type covers both steps of getting a statement, so callers switch between them
	 * with FinanceRequest.bib2c and read the matching part of FinanceResponse.
	 */
	FinanceResponse downloadOrder(FinanceRequest request) throws Exception;
}
