/*
 * Routes the recharge, reimbursement, withdrawal, withdrawal-please and transfer requests each to
 * its own ApiBaseService bean and downcasts the result. The shared execute path performs
 * validation, the business call and encryption. Five operations share only two response types, so
 * several delegates must return the same class.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.center.account.ICenterAccountService;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeResponse;
import com.brasanor.yundt.cube.center.payment.dto.center.account.ReimbursementRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.TransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalPleaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalRequest;
import com.brasanor.yundt.cube.center.payment.dto.center.account.WithdrawalResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "centerAccountService")
public class CenterAccountServiceImpl implements ICenterAccountService {

	/**
	 * These fields are package-private and resolved by field name, for example the bean named
	 * centerAccountWithdrawalServiceImpl, so renaming a field changes which bean is injected.
	 */
	@Resource
	ApiBaseService centerAccountRechargeService;
	@Resource
	ApiBaseService centerAccountWithdrawalServiceImpl;
	@Resource
	ApiBaseService centerAccountWithdrawalPleaseServiceImpl;
	@Resource
	ApiBaseService centerAccountReimbursementServiceImpl;
	@Resource
	ApiBaseService centerAccountTransferServiceImpl;

	@Override
	public RechargeResponse accountRecharge(RechargeRequest request) throws ApiException, VerifyException {
		return (RechargeResponse) centerAccountRechargeService.execute(request);
	}

	/**
	 * Reimbursement reuses RechargeResponse, so its delegate must return that class or the cast
	 * fails with ClassCastException.
	 */
	@Override
	public RechargeResponse accountReimbursement(ReimbursementRequest request) throws ApiException, VerifyException {
		return (RechargeResponse) centerAccountReimbursementServiceImpl.execute(request);
	}

	@Override
	public WithdrawalResponse accountWithdrawal(WithdrawalRequest request) throws ApiException, VerifyException {
		return (WithdrawalResponse) centerAccountWithdrawalServiceImpl.execute(request);
	}

	@Override
	public WithdrawalResponse accountWithdrawalPlease(WithdrawalPleaseRequest request)
			throws ApiException, VerifyException {
		return (WithdrawalResponse) centerAccountWithdrawalPleaseServiceImpl.execute(request);
	}

	/**
	 * Transfer is cast to WithdrawalResponse, like both withdrawal operations.
	 */
	@Override
	public WithdrawalResponse accountTransfer(TransferRequest request) throws ApiException, VerifyException {
		return (WithdrawalResponse) centerAccountTransferServiceImpl.execute(request);
	}

}
