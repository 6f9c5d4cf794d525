package com.brasanor.yundt.cube.center.payment.api.bank;

import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardRequest;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

/**
 * 类名称:IBankCardService
 * 功能说明:通联支付-银行卡接口
 */
public interface IBankCardService {
	
	/**
	 * 查询绑定银行卡/储蓄卡
	 */
	public BindCardQueryResponse queryBindCard(BindCardQueryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 绑定银行卡/储蓄卡
	 */
	public BindCardResponse bindCard(BindCardRequest request) throws ApiException, VerifyException;
}
