/*
 * Provides the e-pay account operations as a Spring bean named ePayAccountPartnerService. These
 * are opening member sub-accounts, querying member, function and fund accounts, and binding,
 * verifying and releasing withdrawal bank accounts. Each method does one step: it hands the
 * inherited call three things and returns what call gives back. These are a function name equal to
 * its own method name, the request as given, and a new empty response object of its return type.
 * The class declares no fields and catches nothing, so any exception from call reaches the caller
 * unchanged.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.impl;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.AbstractEPayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.AccountCreateReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.AccountCreateResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.BindExtractAccReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.BindExtractAccResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.ReleaseExtractAccReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.ReleaseExtractAccResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account.VerifyExtractAccReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAccountQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAccountQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAcctInfoQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustAcctInfoQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustExtractQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.CustExtractQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.SuperAcctQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.SuperAcctQueryResp;

import org.springframework.stereotype.Service;

/**
 * PINGAN e-pay member accounts, through the bank's address in the e-pay settings.
 */
@Service("ePayAccountPartnerService")
public class EPayAccountPartnerServiceImpl extends AbstractEPayPartnerService implements EPayAccountPartnerService {

	@Override
	public AccountCreateResp createCustAccount(AccountCreateReq request) throws Exception {
		// The name is a string literal, so renaming the Java method does not change the name
		// passed to call.
		return call("createCustAccount", request, new AccountCreateResp());
	}

	@Override
	public CustAccountQueryResp queryCustAccount(CustAccountQueryReq request) throws Exception {
		// A new CustAccountQueryResp is made on each call, so no answer object is shared between
		// requests.
		return call("queryCustAccount", request, new CustAccountQueryResp());
	}

	@Override
	public CustAcctInfoQueryResp queryCustAccountInfo(CustAcctInfoQueryReq request) throws Exception {
		return call("queryCustAccountInfo", request, new CustAcctInfoQueryResp());
	}

	@Override
	public SuperAcctQueryResp querySuperAccount(SuperAcctQueryReq request) throws Exception {
		// The fund-account request declares no fields of its own, so only the parent's common
		// fields travel with it into call.
		return call("querySuperAccount", request, new SuperAcctQueryResp());
	}

	@Override
	public CustExtractQueryResp queryCustExtractAccount(CustExtractQueryReq request) throws Exception {
		return call("queryCustExtractAccount", request, new CustExtractQueryResp());
	}

	@Override
	public BindExtractAccResp bindExtractAccount(BindExtractAccReq request) throws Exception {
		return call("bindExtractAccount", request, new BindExtractAccResp());
	}

	@Override
	public BindExtractAccResp verifyExtractAccount(VerifyExtractAccReq request) throws Exception {
		// Verification answers with the same BindExtractAccResp type as binding, so both results
		// are read from one shape.
		return call("verifyExtractAccount", request, new BindExtractAccResp());
	}

	@Override
	public ReleaseExtractAccResp releaseExtractAccount(ReleaseExtractAccReq request) throws Exception {
		return call("releaseExtractAccount", request, new ReleaseExtractAccResp());
	}

}
