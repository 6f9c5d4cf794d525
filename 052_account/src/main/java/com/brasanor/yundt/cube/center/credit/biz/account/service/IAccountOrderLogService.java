/*
 * Declares the operations on order log records: create, update, delete and lookup, along with a
 * paged search and a summary total.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogSumRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 订单日志 服务类
 * </p>
 *
 */
public interface IAccountOrderLogService {

    Long addAccountOrderLog(AccountOrderLogReqDto reqDto);

    void modifyAccountOrderLog(AccountOrderLogReqDto reqDto);

    void removeAccountOrderLog(String operator, Long id);

    AccountOrderLogRespDto queryById(Long id);

    PageInfo<AccountOrderLogRespDto> queryByPage(AccountOrderLogReqDto reqDto);

    /**
     * Takes the same request type as queryByPage, so one filter object can drive both a page of
     * logs and its summary.
     */
    AccountOrderLogSumRespDto total(AccountOrderLogReqDto reqDto);

}
