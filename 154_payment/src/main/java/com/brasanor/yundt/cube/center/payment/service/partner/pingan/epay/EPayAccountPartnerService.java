/*
 * Declares the calls the payment center makes to the PINGAN e-pay member-account functions,
 * pairing each request type with its answer type. createCustAccount returns the custAcctId of a
 * new sub-account. The binding, verifying and releasing requests each carry a custAcctId field, so
 * a sub-account is opened before a bank account is bound to it, bound before it is verified, and a
 * release acts on an account already bound. Every method declares throws Exception, so callers
 * must catch or pass on that checked exception as well as check the answer code.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay;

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

/**
 * PINGAN e-pay member accounts: sub-accounts and their withdrawal bank accounts.
 */
public interface EPayAccountPartnerService {

	/**
	 * The custAcctId in the answer is the sub-account id that the later requests here put in their
	 * own custAcctId field.
	 */
	AccountCreateResp createCustAccount(AccountCreateReq request) throws Exception;

	CustAccountQueryResp queryCustAccount(CustAccountQueryReq request) throws Exception;

	CustAcctInfoQueryResp queryCustAccountInfo(CustAcctInfoQueryReq request) throws Exception;

	SuperAcctQueryResp querySuperAccount(SuperAcctQueryReq request) throws Exception;

	CustExtractQueryResp queryCustExtractAccount(CustExtractQueryReq request) throws Exception;

	BindExtractAccResp bindExtractAccount(BindExtractAccReq request) throws Exception;

	/**
	 * Returns the same BindExtractAccResp as bindExtractAccount, so code that reads either answer
	 * sees the same frontLogNo and answer-code fields.
	 */
	BindExtractAccResp verifyExtractAccount(VerifyExtractAccReq request) throws Exception;

	ReleaseExtractAccResp releaseExtractAccount(ReleaseExtractAccReq request) throws Exception;
}
