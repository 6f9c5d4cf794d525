/*
 * Exposes advance-quota lookups as a Spring bean. Each call logs the request as fastjson JSON,
 * then hands it to the injected advance service. The page query wraps the service's PageInfo in a
 * new RestResponse, while the export passes on the RestResponse the service builds itself.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceAdvanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceAdvanceService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftBalanceAdvanceQueryApi")
public class IGiftBalanceAdvanceQueryApiImpl implements IGiftBalanceAdvanceQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftBalanceAdvanceQueryApiImpl.class);

    @Resource
    private IGiftBalanceAdvanceService balanceAdvanceService;

    @Override
    public RestResponse<PageInfo<BalanceAdvanceListRespDto>> queryPage(BalanceAdvanceQueryReqDto reqDto) {
        // The request is serialized before the service runs, so the log entry is written even if
        // the query then fails.
        logger.info("预支额度查询：{}", JSON.toJSONString(reqDto));
        return new RestResponse<>(balanceAdvanceService.queryPage(reqDto));
    }

    @Override
    public RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto reqDto) {
        logger.info("导出预支额度：{}", JSON.toJSONString(reqDto));
        return balanceAdvanceService.exportGiftBalanceAdvance(reqDto);
    }
}
