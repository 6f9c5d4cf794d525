/*
 * Provides the e-pay fund operations as a Spring bean named ePayCapitalPartnerService. These are
 * single and batch payment, refund, withdrawal, verification codes, order and transfer queries,
 * returned-withdrawal queries and the order download. Each method hands the inherited call its own
 * method name as a string, the request unchanged and a fresh empty response of its return type,
 * then returns call's result. The class declares no fields and catches nothing, so any exception
 * from call reaches the caller.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.impl;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.AbstractEPayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayCapitalPartnerService;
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

import org.springframework.stereotype.Service;

/**
 * PINGAN e-pay funds, through the bank's address in the e-pay settings.
 */
@Service("ePayCapitalPartnerService")
public class EPayCapitalPartnerServiceImpl extends AbstractEPayPartnerService implements EPayCapitalPartnerService {

	@Override
	public PayResp placeOrder(PayReq request) throws Exception {
		return call("placeOrder", request, new PayResp());
	}

	@Override
	public PayResp batchPay(BatchPayReq request) throws Exception {
		// Batch payment returns the same PayResp type as a single order, so one answer shape
		// serves both.
		return call("batchPay", request, new PayResp());
	}

	@Override
	public CancelResp refundOrder(CancelReq request) throws Exception {
		// call receives the string refundOrder, while the Java types involved are CancelReq and
		// CancelResp.
		return call("refundOrder", request, new CancelResp());
	}

	@Override
	public ExtractResp extractOrder(ExtractReq request) throws Exception {
		return call("extractOrder", request, new ExtractResp());
	}

	@Override
	public AquireSmsResp aquireSmsCode(AquireSmsReq request) throws Exception {
		// AquireSmsReq's five-argument constructor leaves tranType, tranAmount and acctId null.
		// Those must be set through their setters before this call when they are needed.
		return call("aquireSmsCode", request, new AquireSmsResp());
	}

	@Override
	public QueryOrderResp queryOrder(QueryOrderReq request) throws Exception {
		return call("queryOrder", request, new QueryOrderResp());
	}

	@Override
	public ExtractFailQueryResp extractFailOrderQuery(ExtractFailQueryReq request) throws Exception {
		// The dates in ExtractFailQueryReq pass through exactly as set. No range check happens on
		// this side.
		return call("extractFailOrderQuery", request, new ExtractFailQueryResp());
	}

	@Override
	public AllotExtractQueryResp allotExtractOrderQuery(AllotExtractQueryReq request) throws Exception {
		return call("allotExtractOrderQuery", request, new AllotExtractQueryResp());
	}

	@Override
	public TransferQueryResp transferOrderQuery(TransferQueryReq request) throws Exception {
		// One call returns one page. Reading every page means calling again with another pageNum
		// until lastPage marks the end.
		return call("transferOrderQuery", request, new TransferQueryResp());
	}

	@Override
	public FinanceResponse downloadOrder(FinanceRequest request) throws Exception {
		// As in the other methods, a fresh FinanceResponse is passed to call, and whatever call
		// returns is handed back unchanged.
		return call("downloadOrder", request, new FinanceResponse());
	}

}
