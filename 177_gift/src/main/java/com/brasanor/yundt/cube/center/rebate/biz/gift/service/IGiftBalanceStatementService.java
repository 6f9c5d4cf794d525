/*
 * Declares the gift-balance statement operations: a paged query, single and batch adds, an export
 * and a summed total. The query, the export and the sum all take the same
 * BalanceStatementQueryReqDto.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListSumRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 服务层接口
 */
public interface IGiftBalanceStatementService {

    /**
     * 分页查询
     * @param reqDto
     * @return
     */
    PageInfo<BalanceStatementListRespDto> queryPage(BalanceStatementQueryReqDto reqDto);

    /**
     * 新增
     * @param reqDto
     */
    void add(BalanceStatementAddReqDto reqDto);

    /**
     * 批量新增
     * @param reqDto
     */
    void addList(List<BalanceStatementAddReqDto> reqDto);

    /**
     * Wraps its payload as RestResponse<Object>, the same shape as exportGiftBalance in
     * IGiftBalanceService.
     */
    RestResponse<Object> exportGiftBalanceStatement(BalanceStatementQueryReqDto dto);

    /**
     * Returns one BalanceStatementListSumRespDto, not a PageInfo page, for the same query DTO that
     * queryPage takes.
     */
    BalanceStatementListSumRespDto listSum(BalanceStatementQueryReqDto dto);
}
