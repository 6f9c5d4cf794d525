/*
 * Exposes customer-level gift configuration as the Spring bean giftConfigCustomerApi, delegating
 * to IGiftConfigCustomerService. exclude takes a list of exclusion requests and returns
 * RestResponse.VOID after the service call; excel returns the service's
 * ItemSkuCustomerExcelRespDto response unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftConfigCustomerApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("giftConfigCustomerApi")
public class IGiftConfigCustomerApiImpl implements IGiftConfigCustomerApi {

    private static final Logger logger = LoggerFactory.getLogger(IGiftConfigCustomerApiImpl.class);

    @Resource
    private IGiftConfigCustomerService giftConfigCustomerService;

    /**
     * The list is handed over in one call, so an empty or null list is handled, or rejected, by
     * the service.
     */
    @Override
    public RestResponse<Void> exclude(List<GiftConfigCustomerExcludeReqDto> excludeReqDtoList) {
        giftConfigCustomerService.exclude(excludeReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ItemSkuCustomerExcelRespDto> excel(MultipartFile file) {
        return giftConfigCustomerService.excel(file);
    }
}
