/*
 * Serves credit accounts under /v1/credit-account. The class implements both the read and write
 * account interfaces and passes each call straight to an injected implementation of the same
 * interface. Searches, config pages, record details and customer totals go to the query delegate.
 * Binding configs, adding quota or credit-down records and changing status go to the command
 * delegate. The controller holds no state and returns each delegate's RestResponse unchanged, so
 * errors and empty results are whatever the delegate produces.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditAccountApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-account")
public class CreditAccountRest implements ICreditAccountQueryApi, ICreditAccountApi {

    @Resource
    private ICreditAccountApi creditAccountApi;

    @Resource
    private ICreditAccountQueryApi creditAccountQueryApi;

    @Override
    public RestResponse<PageInfo<CreditAccountPageRespDto>> queryByPage(CreditAccountSearchReqDto creditAccountSearchReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are forwarded as given, null included, so any defaulting or bounds
        // checking happens in the delegate.
        return creditAccountQueryApi.queryByPage(creditAccountSearchReqDto , pageNum , pageSize);
    }

    @Override
    public RestResponse<List<CreditAccountPageRespDto>> findAccount(CreditAccountSearchReqDto creditAccountSearchReqDto) {
        return creditAccountQueryApi.findAccount(creditAccountSearchReqDto);
    }

    @Override
    public RestResponse<List<CreditAccountPageRespDto>> queryAccountByEntityIds(CreditAccountSearchReqDto creditAccountSearchReqDto) {
        return creditAccountQueryApi.queryAccountByEntityIds(creditAccountSearchReqDto);
    }

    /**
     * Unlike queryByPage, this search carries its paging inside the request body DTO rather than
     * as separate arguments.
     */
    @Override
    public RestResponse<PageInfo<CreditAccountBaseRespDto>> queryConfigByPage(@RequestBody ConfigAccountSearchReqDto searchReqDto) {
        return creditAccountQueryApi.queryConfigByPage(searchReqDto);
    }

    @Override
    public RestResponse<CreditAccountRecordDetailRespDto> findAccountRecordDetail(Long id) {
        return creditAccountQueryApi.findAccountRecordDetail(id);
    }

    @Override
    public RestResponse<Void> batchBindConfig(@RequestBody @Valid ConfigBindAccountReqDto configBindAccountReqDto) {
        return creditAccountApi.batchBindConfig(configBindAccountReqDto);
    }

    @Override
    public RestResponse<Void> batchRemoveBindConfig(@RequestBody @Valid ConfigBindAccountReqDto configBindAccountReqDto) {
        return creditAccountApi.batchRemoveBindConfig(configBindAccountReqDto);
    }

    @Override
    public RestResponse<Long> addQuota(CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto) {
        return creditAccountApi.addQuota(creditApplyQuotaSaveReqDto);
    }

    @Override
    public RestResponse<Long> addCreditDown(CreditDownSaveReqDto creditDownSaveReqDto) {
        return creditAccountApi.addCreditDown(creditDownSaveReqDto);
    }

    @Override
    public RestResponse<Void> batchAddCreditDown(@Valid CreditDownBatchSaveReqDto creditDownSaveReqDto) {
        return creditAccountApi.batchAddCreditDown(creditDownSaveReqDto);
    }

    /**
     * Both values come from path segments named "id" and "status". A segment that does not convert
     * to Long or Integer fails binding before the delegate is reached.
     */
    @Override
    public RestResponse<Void> updateAccountStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status) {
        return creditAccountApi.updateAccountStatus(id, status);
    }

    @Override
    public RestResponse<CreditCustomerAccountDetailRespDto> findCustomerAccount(CreditCustomerAccountReqDto creditCustomerAccountReqDto) {
        return creditAccountQueryApi.findCustomerAccount(creditCustomerAccountReqDto);
    }

    /**
     * Takes no arguments, so whatever scope the total covers is decided by the delegate, not by
     * the request.
     */
    @Override
    public RestResponse<CreditCustomerAccountTotalRespDto> findTotalCustomerAccount() {
        return creditAccountQueryApi.findTotalCustomerAccount();
    }
}
