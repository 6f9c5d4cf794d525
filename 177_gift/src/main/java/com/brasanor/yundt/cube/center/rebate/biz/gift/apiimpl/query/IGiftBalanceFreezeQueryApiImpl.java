/*
 * Serves paged lookups of frozen quota as a Spring bean named giftBalanceFreezeQueryApi; its one
 * method logs the call and wraps the page returned by the injected freeze service in a new
 * RestResponse, adding nothing else.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceFreezeQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceFreezeService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftBalanceFreezeQueryApi")
public class IGiftBalanceFreezeQueryApiImpl implements IGiftBalanceFreezeQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftBalanceFreezeQueryApiImpl.class);

    @Resource
    private IGiftBalanceFreezeService balanceFreezeService;

    @Override
    public RestResponse<PageInfo<BalanceFreezeListRespDto>> queryPage(BalanceFreezeQueryReqDto reqDto) {
        logger.info("查询冻结额度",reqDto);
        // Any filtering or paging is left to the service, which receives reqDto unchanged.
        return new RestResponse<>(balanceFreezeService.queryPage(reqDto));
    }
}
