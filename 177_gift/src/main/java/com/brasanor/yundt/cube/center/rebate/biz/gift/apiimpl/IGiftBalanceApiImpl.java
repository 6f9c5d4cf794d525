/*
 * Exposes gift-balance operations (setting, add, use, return, modify, release, and Excel import
 * and adjustment) as the Spring bean giftBalanceApi, delegating every call to IGiftBalanceService.
 * Responses take three shapes. The void operations return RestResponse.VOID after the service
 * call. useBalance and returnBalance wrap the service's pay result in a new RestResponse. The rest
 * pass the service's RestResponse through untouched. No state is kept between calls beyond the
 * injected service.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.AdjustGiftBalanceReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRelModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ExcelAdjustReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("giftBalanceApi")
public class IGiftBalanceApiImpl implements IGiftBalanceApi{

    @Resource
    private IGiftBalanceService giftBalanceService;

    @Override
    public RestResponse<Void> setting(GiftBalanceSettingReqDto settingReqDto) {
        giftBalanceService.setting(settingReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> add(GiftBalanceAddReqDto addReqDto) {
        giftBalanceService.add(addReqDto);
        return RestResponse.VOID;
    }

    /**
     * Whatever GiftBalancePayRespDto the service returns becomes the response payload, so the
     * caller sees the service's pay result directly.
     */
    @Override
    public RestResponse<GiftBalancePayRespDto> useBalance(GiftBalancePayReqDto reqDto) {
        return new RestResponse<>(giftBalanceService.useBalance(reqDto));
    }

    @Override
    public RestResponse<GiftBalancePayRespDto> returnBalance(GiftBalanceReturnReqDto reqDto) {
        return new RestResponse<>(giftBalanceService.returnBalance(reqDto));
    }

    /**
     * Unlike add and setting, the service builds the response itself here, so any status or
     * message it sets reaches the caller as is.
     */
    @Override
    public RestResponse<Void> modify(GiftBalanceModifyReqDto modifyReqDto) {
        return giftBalanceService.modify(modifyReqDto);
    }

    @Override
    public RestResponse<Void> modifyBalanceRel(BalanceRelModifyReqDto balanceRelModifyReqDto) {
        return giftBalanceService.modifyBalanceRel(balanceRelModifyReqDto);
    }

    /**
     * The order number is passed on without checks; whether an empty or unknown one is accepted is
     * up to the service.
     */
    @Override
    public RestResponse<Void> release(String orderNo) {
        return giftBalanceService.release(orderNo);
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        return giftBalanceService.excel(file);
    }

    @Override
    public RestResponse<Void> adjustGiftBalance(AdjustGiftBalanceReqDto adjustGiftBalanceReqDto) {
        giftBalanceService.adjustGiftBalance(adjustGiftBalanceReqDto);
        return RestResponse.VOID;
    }

	/**
	 * The adjustment request is forwarded whole, and the service's Excel result DTO comes back
	 * inside the service's own response.
	 */
	@Override
	public RestResponse<GiftBalanceExcelRespDto> excelAdjust(ExcelAdjustReqDto excelAdjustReqDto) {
		return giftBalanceService.excelAdjust(excelAdjustReqDto);
	}
}
