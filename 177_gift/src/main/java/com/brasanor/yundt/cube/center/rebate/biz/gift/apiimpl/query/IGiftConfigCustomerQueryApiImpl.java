/*
 * Lists SKUs for customer-level gift configuration as a Spring bean. The single method passes the
 * exclusion query DTO to the injected customer config service and wraps the returned page in a new
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigCustomerQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigCustomerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("giftConfigCustomerQueryApi")
public class IGiftConfigCustomerQueryApiImpl implements IGiftConfigCustomerQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(IGiftConfigQueryApiImpl.class);

    @Resource
    private IGiftConfigCustomerService giftConfigCustomerService;

    @Override
    public RestResponse<PageInfo<ItemSkuCustomerListRespDto>> getSkuList(GiftConfigCustomerExcludeQueryReqDto excludeQueryReqDto) {
        // Any paging settings travel inside the DTO; unlike the config query API's getSkuList, no
        // separate page number or size is taken here.
        return new RestResponse<>(giftConfigCustomerService.getSkuList(excludeQueryReqDto));
    }
}
