package com.brasanor.yundt.cube.center.payment.api.account;

import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountDestoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountDestroyResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

/**
 * 类名称:IAccountService
 * 功能说明:通联支付-资金账户接口
 */
public interface IAccountService {
	
	/**
	 * 创建资金账户
	 */
	public CustAccountCreateResponse createCustAccount(CustAccountCreateRequest request) throws ApiException, VerifyException;
	
	/**
	 * 销毁资金账户
	 */
	public CustAccountDestroyResponse destroyCustAccount(CustAccountDestoryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 查询通联账户信息
	 */
	public CustAccountQueryResponse queryCustAccount(CustAccountQueryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 查询专用账户
	 */
	public SpecAccountQueryResponse querySpecAccount(SpecAccountQueryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 超级账户查询
	 */
	public SuperAccountQueryResponse querySuperAccount(SuperAccountQueryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 绑定实名账户
	 */
	public BindExtractAccountResponse bindExtractAccount(BindExtractAccountRequest request) throws ApiException, VerifyException;
	
	/**
	 * 确认实名账户
	 */
	public VerifyExtractAccountResponse verifyExtractAccount(VerifyExtractAccountRequest request) throws ApiException, VerifyException;
	
	/**
	 * 查询实名账户
	 */
	public ExtractAccountQueryResponse queryExtractAccount(ExtractAccountQueryRequest request) throws ApiException, VerifyException;
	
	/**
	 * 解绑实名账户
	 */
	public ReleaseExtractAccountResponse releaseExtractAccount(ReleaseExtractAccountRequest request) throws ApiException, VerifyException;	
	
	/**
	 * 修改用户手机号接口
	 */
	public ModifyCustMobileResponse modifyCustMobile(ModifyCustMobileRequest request) throws ApiException, VerifyException;
}
