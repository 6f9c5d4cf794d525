/*
 * Contract for exchange balance advance records. Creating a record returns the new Long id, and
 * delete and lookup go by that id, while issue and back take the advance number string instead.
 * Queries return one DTO, a PageInfo page or a plain list.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IExchangeBalanceAdvanceService {

    Long addExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto addReqDto);

    void delete(Long id);

    void issue(String advanceNo);

    void back(String advanceNo);

    void modifyExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto modifyReqDto);

    ExchangeBalanceAdvanceRespDto queryById(Long id);

    PageInfo<ExchangeBalanceAdvanceRespDto> queryByPage(ExchangeBalanceAdvanceQueryReqDto queryReqDto);

    List<ExchangeBalanceAdvanceRespDto> queryList(ExchangeBalanceAdvanceQueryReqDto queryReqDto);

    /**
     * Filters by several activity ids and one customer id in a single call.
     */
    List<ExchangeBalanceAdvanceRespDto> queryActivityIdAndCustomerId(List<Long> activityIdList, Long customerId);
}
