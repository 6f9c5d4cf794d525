/*
 * Exposes gift-balance advance operations as the Spring bean giftBalanceAdvanceApi, passing each
 * request straight to IGiftBalanceAdvanceService. Add and delete return the shared
 * RestResponse.VOID once the service call returns, while excel hands back the service's own
 * response unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceAdvanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceAdvanceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("giftBalanceAdvanceApi")
public class IGiftBalanceAdvanceApiImpl implements IGiftBalanceAdvanceApi {

    @Autowired
    private IGiftBalanceAdvanceService giftBalanceAdvanceService;


    @Override
    public RestResponse<Void> add(BalanceAdvanceAddReqDto addReqDto) {
        giftBalanceAdvanceService.add(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        giftBalanceAdvanceService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * The uploaded file is not read or checked here; parsing it and building the result are left
     * to the service.
     */
    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        return giftBalanceAdvanceService.excel(file);
    }
}
