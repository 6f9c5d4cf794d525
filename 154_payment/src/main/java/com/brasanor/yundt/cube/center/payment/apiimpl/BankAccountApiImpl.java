/*
 * Wraps IBankAccountService calls in RestResponse. Add returns the Long the service gives back,
 * while modify and remove return the shared RestResponse.VOID once the service call completes
 * without throwing.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.IBankAccountApi;
import com.brasanor.yundt.cube.center.payment.dto.request.BankAccountReqDto;
import com.brasanor.yundt.cube.center.payment.service.IBankAccountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BankAccountApiImpl implements IBankAccountApi {

    @Resource
    private IBankAccountService bankAccountService;

    @Override
    public RestResponse<Long> addBankAccount(BankAccountReqDto addReqDto) {
        return new RestResponse<>(bankAccountService.addBankAccount(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyBankAccount(BankAccountReqDto modifyReqDto) {
        bankAccountService.modifyBankAccount(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBankAccount(String ids, Long instanceId) {
        // The ids string is passed on unparsed, together with instanceId, so splitting and removal
        // happen in the service.
        bankAccountService.removeBankAccount(ids,instanceId);
        return RestResponse.VOID;
    }
}
