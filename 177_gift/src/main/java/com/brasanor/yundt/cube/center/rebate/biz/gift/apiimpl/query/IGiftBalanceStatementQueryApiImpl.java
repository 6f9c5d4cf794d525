/*
 * Exposes quota statement queries over an injected statement service as a Spring bean. Paging,
 * export and totals all take the same BalanceStatementQueryReqDto, so one filter shape serves each
 * of them. Each method wraps the service result in a new RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListSumRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceStatementQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceStatementService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftBalanceStatementQueryApi")
public class IGiftBalanceStatementQueryApiImpl implements IGiftBalanceStatementQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftBalanceStatementQueryApiImpl.class);

    @Resource
    private IGiftBalanceStatementService balanceStatementService;

    @Override
    public RestResponse<PageInfo<BalanceStatementListRespDto>> queryPage(BalanceStatementQueryReqDto reqDto) {
        logger.info("查询额度流水 {}", reqDto);
        return new RestResponse<>(balanceStatementService.queryPage(reqDto));
    }

    @Override
    public RestResponse<PageInfo<BalanceStatementListRespDto>> queryPageOnPost(BalanceStatementQueryReqDto reqDto) {
        logger.info("查询额度流水 {}", reqDto);
        // Behaves exactly like queryPage, calling the same service method with the same DTO. The
        // two differ only in the interface method they implement, so a change to paging logic
        // belongs in the service and affects both.
        return new RestResponse<>(balanceStatementService.queryPage(reqDto));
    }

    @Override
    public RestResponse<Object> exportGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
        return new RestResponse<>(balanceStatementService.exportGiftBalanceStatement(reqDto));
    }

    @Override
    public RestResponse<Object> exportGiftBalanceStatementOnPost(BalanceStatementQueryReqDto reqDto) {
        // Shares exportGiftBalanceStatement with the method above, so both exports produce the
        // same result for the same request.
        return new RestResponse<>(balanceStatementService.exportGiftBalanceStatement(reqDto));
    }

    @Override
    public RestResponse<BalanceStatementListSumRespDto> listSum(BalanceStatementQueryReqDto reqDto) {
        // Totals come from a separate service call, so they are not computed from any page that
        // queryPage returns.
        return new RestResponse<>(balanceStatementService.listSum(reqDto));
    }
}
