/*
 * Implements the account order log query API over the order log service: a lookup by id, a paged
 * query, and a total for a filter. The paged query copies the page number and size onto the filter
 * DTO before delegating, because the service method takes only that DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogSumRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.IAccountOrderLogQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.IAccountOrderLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("accountOrderLogQueryApi")
public class AccountOrderLogQueryApiImpl implements IAccountOrderLogQueryApi {
    @Resource
    private IAccountOrderLogService accountOrderLogService;

    @Override
    public RestResponse<AccountOrderLogRespDto> queryById(Long id) {
        return new RestResponse<>(accountOrderLogService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<AccountOrderLogRespDto>> queryByPage(AccountOrderLogReqDto accountOrderLogReqDto, Integer pageNum, Integer pageSize) {
        // These setters change the caller's DTO in place, and a null DTO throws a
        // NullPointerException here before the service is reached.
        accountOrderLogReqDto.setPageNum(pageNum);
        accountOrderLogReqDto.setPageSize(pageSize);
        return new RestResponse<>(accountOrderLogService.queryByPage(accountOrderLogReqDto));
    }

    /**
     * Builds the total from the same filter DTO as the paged query, but sets no paging values on
     * it first.
     */
    public RestResponse<AccountOrderLogSumRespDto> total(AccountOrderLogReqDto accountOrderLogReqDto) {
        return new RestResponse<>(accountOrderLogService.total(accountOrderLogReqDto));
    }
}
