/*
 * Exposes the account operations of IAccountService by handing each request to its own
 * ApiBaseService bean and casting the BaseResponse it returns to that operation's response type.
 * The class adds no logic of its own. Validation, the business call, encryption with the store and
 * app secrets, and the cache hooks all run inside ApiBaseService.execute, so every method shares
 * that path and its exception handling. The ten delegates are injected separately and share no
 * state here, so the methods may be called in any order.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.account.IAccountService;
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

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name accountServices, so any caller that looks the bean up by name
 * depends on this exact string.
 */
@Service(value = "accountServices")
public class AccountServiceImpl implements IAccountService {

    @Resource
    //户查询
    private ApiBaseService accountQueryService;
    @Resource
    //销户
    private ApiBaseService accountDestroyService;
    @Resource
    //开户
    private ApiBaseService accountCreateService;
    @Resource
    //释放提管域签约账户
    private ApiBaseService releaseExtractAccountService;
    @Resource
    //查询平台域商户客户ID
    private ApiBaseService superAccountQueryService;
    /**
     * Injected as the bean named specAccountQueryService; only querySpecAccount uses it.
     */
    @Resource
    private ApiBaseService specAccountQueryService;
    @Resource
    //绑定提管域签约账户
    private ApiBaseService bindExtractAccountService;
    @Resource
    //查询提管域签约账户
    private ApiBaseService extractAccountQueryService;
    @Resource
    //校验提管域签约账户
    private ApiBaseService verifyExtractAccountService;
    @Resource
    //修改客户手机号
    private ApiBaseService modifyCustMobileService;


    /**
     * The delegate is a raw ApiBaseService, so any request compiles here. The cast succeeds only
     * if the injected bean returns a CustAccountCreateResponse. A mismatch raises
     * ClassCastException at this line, outside execute's own catch blocks, so it is not turned
     * into an ApiException.
     */
    public CustAccountCreateResponse createCustAccount(
            CustAccountCreateRequest request) throws ApiException,
            VerifyException {
        return (CustAccountCreateResponse)accountCreateService.execute(request);
    }

    /**
     * ApiException and VerifyException from the delegate pass through unchanged, and any other
     * failure inside execute reaches this method as an ApiException with code SYSTEM_ERROR.
     */
    @Override
    public CustAccountDestroyResponse destroyCustAccount(
            CustAccountDestoryRequest request) throws ApiException,
            VerifyException {
        return (CustAccountDestroyResponse)accountDestroyService.execute(request);
    }

    @Override
    public CustAccountQueryResponse queryCustAccount(
            CustAccountQueryRequest request) throws ApiException,
            VerifyException {
        return (CustAccountQueryResponse)accountQueryService.execute(request);
    }

    @Override
    public SpecAccountQueryResponse querySpecAccount(
            SpecAccountQueryRequest request) throws ApiException,
            VerifyException {
        return (SpecAccountQueryResponse)specAccountQueryService.execute(request);
    }

    /**
     * Release, bind, query and verify of the extract account each use a separate bean, so changing
     * one of these flows leaves the others untouched.
     */
    @Override
    public ReleaseExtractAccountResponse releaseExtractAccount(
            ReleaseExtractAccountRequest request) throws ApiException,
            VerifyException {
    	return (ReleaseExtractAccountResponse) releaseExtractAccountService.execute(request);
    }

    @Override
    public SuperAccountQueryResponse querySuperAccount(
            SuperAccountQueryRequest request) throws ApiException,
            VerifyException {
    	return (SuperAccountQueryResponse) superAccountQueryService.execute(request);
    }

    @Override
    public BindExtractAccountResponse bindExtractAccount(
            BindExtractAccountRequest request) throws ApiException,
            VerifyException {
        return (BindExtractAccountResponse)bindExtractAccountService.execute(request);
    }

    @Override
    public ExtractAccountQueryResponse queryExtractAccount(
    		ExtractAccountQueryRequest request) throws ApiException,
            VerifyException {
    	return (ExtractAccountQueryResponse)extractAccountQueryService.execute(request);
    }
    
    @Override
    public VerifyExtractAccountResponse verifyExtractAccount(
    		VerifyExtractAccountRequest request) throws ApiException,
            VerifyException {
    	return (VerifyExtractAccountResponse)verifyExtractAccountService.execute(request);
    }

    /**
     * Uses the same delegation as the other methods; the response comes back already encrypted by
     * execute, or exactly as cached if the bean overrides the cache hooks.
     */
    @Override
    public ModifyCustMobileResponse modifyCustMobile(ModifyCustMobileRequest request) throws ApiException, VerifyException {
        return (ModifyCustMobileResponse) modifyCustMobileService.execute(request);
    }
}
