/*
 * Forwards doTransaction and modifyTransaction, with the raw type string and parameter map, to
 * AccountTransactionService. The service picks the operation from the type and runs it inside one
 * database transaction.
 */
package com.brasanor.yundt.cube.center.account.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 资金账户交易: hands each transaction to {@link AccountTransactionService}.
 */
@Service
public class TransactionApiImpl implements ITransactionApi {

    @Resource
    private AccountTransactionService accountTransactionService;

    @Override
    @SuppressWarnings("unchecked")
    public <R extends BaseTranRespDto> RestResponse<R> doTransaction(String tranType, Map<String, Object> params) {
        // The unchecked cast takes the caller's R on trust: the service answers a RechargeRespDto,
        // PayRespDto, TransferRespDto or WithDrawRespDto depending on the type. Because generics
        // are erased, a mismatched R fails only where the caller uses the result.
        return new RestResponse<>((R) accountTransactionService.doTransaction(tranType, params));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R extends BaseTranRespDto> RestResponse<R> modifyTransaction(String tranType, Map<String, Object> params) {
        return new RestResponse<>((R) accountTransactionService.modifyTransaction(tranType, params));
    }
}
