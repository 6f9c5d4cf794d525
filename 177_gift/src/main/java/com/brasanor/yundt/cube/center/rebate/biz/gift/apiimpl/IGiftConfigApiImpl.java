/*
 * Exposes gift configuration operations as the Spring bean giftConfigApi, delegating to
 * IGiftConfigService. It covers adding a base configuration, excluding entries one at a time or as
 * a list, and importing an Excel file. The void operations return RestResponse.VOID after the
 * service call, while excel passes the service's response through.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftConfigApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("giftConfigApi")
public class IGiftConfigApiImpl implements IGiftConfigApi {

    @Autowired
    private IGiftConfigService giftConfigService;

    @Override
    public RestResponse<Void> addBase(GiftConfigBaseReqDto deductionReqDto) {
        giftConfigService.addBase(deductionReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> exclude(GiftConfigExcludeReqDto excludeReqDto) {
        giftConfigService.exclude(excludeReqDto);
        return RestResponse.VOID;
    }

    /**
     * The whole list goes to batchExclude in one call instead of looping over exclude here, so
     * per-item handling and empty-list behaviour are left to the service.
     */
    public RestResponse<Void> batchExclude(List<GiftConfigExcludeReqDto> excludeReqDtoList) {
        giftConfigService.batchExclude(excludeReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        return giftConfigService.excel(file);
    }
}
