/*
 * Exposes the exchange balance advance API by passing each call to the advance service: create,
 * delete, modify, and batch issue or return of advances by number. Only the batch methods add
 * logic, which is a loop over the given numbers.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.IExchangeBalanceAdvanceApi;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExchangeBalanceAdvanceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceAdvanceApiImpl implements IExchangeBalanceAdvanceApi {

    @Resource
    private IExchangeBalanceAdvanceService exchangeBalanceAdvanceService;


    @Override
    public RestResponse<Long> addExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto addReqDto) {
        return new RestResponse(exchangeBalanceAdvanceService.addExchangeBalanceAdvance(addReqDto));
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        exchangeBalanceAdvanceService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchIssue(List<String> advanceNos) {

        // Numbers are handled one at a time in list order. An exception stops the loop, so later
        // numbers are not attempted, and an empty list makes no calls.
        for (String advanceNo : advanceNos) {
            exchangeBalanceAdvanceService.issue(advanceNo);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchBack(List<String> advanceNos) {

        // Works like batchIssue, with the same order and stop-on-exception behaviour, but calls
        // back for each number.
        for (String advanceNo : advanceNos) {
            exchangeBalanceAdvanceService.back(advanceNo);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto modifyReqDto) {

        exchangeBalanceAdvanceService.modifyExchangeBalanceAdvance(modifyReqDto);
        return RestResponse.VOID;
    }
}
