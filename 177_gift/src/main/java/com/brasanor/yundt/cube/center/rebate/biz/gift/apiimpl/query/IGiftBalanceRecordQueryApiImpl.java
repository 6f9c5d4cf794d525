/*
 * Answers queries on quota records through an injected record service. It covers paged lists, a
 * single detail by id, details for a batch of order numbers, paged detail lines and a gift amount.
 * Most methods wrap the service result in a new RestResponse. queryGitfAmount instead returns the
 * service's own RestResponse, so whatever status or message the service sets reaches the caller
 * unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceRecordQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceRecordService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftBalanceRecordQueryApi")
public class IGiftBalanceRecordQueryApiImpl implements IGiftBalanceRecordQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftBalanceRecordQueryApiImpl.class);

    @Resource
    private IGiftBalanceRecordService balanceRecordService;

    @Override
    public RestResponse<PageInfo<BalanceRecordListRespDto>> queryPage(BalanceRecordQueryReqDto reqDto) {
        logger.info("查询预支额度 {}", reqDto);
        return new RestResponse<>(balanceRecordService.queryPage(reqDto));
    }

    @Override
    public RestResponse<BalanceRecordDetailRespDto> queryDetail(Long id) {
        // The id is passed through untouched; what a null or unknown id yields is decided by the
        // service.
        logger.info("查询预支额度", id);
        return new RestResponse<>(balanceRecordService.queryDetail(id));
    }

    @Override
    public RestResponse<List<BalanceRecordDetailRespDto>> queryDetailByOrderNos(List<String> orderNos) {
        // The whole order-number list goes to the service in a single call; empty lists and
        // duplicate numbers are left to the service to handle.
        return new RestResponse<>(balanceRecordService.queryDetailByOrderNos(orderNos));
    }

    @Override
    public RestResponse<PageInfo<BalanceRecordDetailListRespDto>> queryPageDetail(BalanceRecordDetailQueryReqDto reqDto) {
        logger.info("查询预支额度明细", reqDto);
        return new RestResponse<>(balanceRecordService.queryPageDetail(reqDto));
    }

    @Override
    public RestResponse<BigDecimal> queryGitfAmount(BalanceRecordQueryGiftAmountReqDto reqDto) {
        logger.info("查询预支额度", reqDto);
        // Returned as is rather than rewrapped, since wrapping it again would nest one
        // RestResponse inside another's body.
        return balanceRecordService.queryGitfAmount(reqDto);
    }
}
