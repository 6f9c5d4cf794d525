/*
 * Forwards quota-account queries from the API interface to one injected balance service. This
 * covers paged lists, settings, single-customer lookups, combined configuration data, an
 * organization grouping, statement counts and export. Every method wraps the service result
 * unchanged in a new RestResponse, so all business rules and validation sit in the service. Some
 * methods log their request first, and the class keeps no state between calls beyond its logger
 * and service reference.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceConfigReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceConfigRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceSettingRepsDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftBalanceQueryApi")
public class IGiftBalanceQueryApiImpl implements IGiftBalanceQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftBalanceQueryApiImpl.class);

    @Resource
    private IGiftBalanceService giftBalanceService;

    @Override
    public RestResponse<PageInfo<BalanceListRespDto>> queryPage(BalanceQueryReqDto reqDto) {
        // Serializing with fastjson records the DTO's fields as JSON in the log.
        logger.info("查询额度账户{}", JSONObject.toJSONString(reqDto));
        return new RestResponse<>(giftBalanceService.queryPage(reqDto));
    }

    @Override
    public RestResponse<GiftBalanceSettingRepsDto> querySetting(GiftBalanceSettingQueryReqDto queryReqDto) {
        logger.info("查询额度账户",queryReqDto);
        return new RestResponse<>(giftBalanceService.querySetting(queryReqDto));
    }

    @Override
    public RestResponse<BalanceDetailRespDto> queryByCustomerId(BalanceQueryReqDto reqDto) {
        logger.info("查询额度账户{}", reqDto);
        return new RestResponse<>(giftBalanceService.queryByCustomerId(reqDto));
    }

    @Override
    public RestResponse<BalanceConfigRespDto> queryBalanceConfig(BalanceConfigReqDto reqDto) {
        logger.info("查询账户信息、总控配置、排查商品", reqDto);
        return new RestResponse<>(giftBalanceService.queryBalanceConfig(reqDto));
    }

    @Override
    public RestResponse<GiftBalanceGroupRespDto> queryGiftBalanceByOrganizationId() {
        return new RestResponse<>(giftBalanceService.queryGiftBalanceByOrganizationId());
    }

    @Override
    public RestResponse<GiftBalanceCountRespDto> countGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
        return new RestResponse<>(giftBalanceService.countGiftBalanceStatement(reqDto));
    }

    @Override
    public RestResponse<Object> exportGiftBalance(BalanceQueryReqDto reqDto) {
        // The service result becomes the response body here, whereas the advance-quota export
        // returns the service's own RestResponse directly.
        logger.info("导出额度账户记录 {}", reqDto);
        return new RestResponse<>(giftBalanceService.exportGiftBalance(reqDto));
    }
}
