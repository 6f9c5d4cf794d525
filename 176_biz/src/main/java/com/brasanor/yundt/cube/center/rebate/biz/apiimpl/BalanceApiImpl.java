/*
 * Bridges the rebate balance API to the balance service: every method hands its request straight
 * to the service and returns either the service's result in a new RestResponse or the shared
 * RestResponse.VOID. Nothing here validates input or keeps state, so any exception thrown by the
 * service reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnRechargeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IBalanceService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利账户余额 apiImpl 服务实现类
 * </p>
 *
 */
@Service("balanceApi")
public class BalanceApiImpl implements IBalanceApi {
    @Resource
    private IBalanceService balanceService;

    @Override
    public RestResponse<Long> addBalance(BalanceAddReqDto reqDto){
        return new RestResponse<>(balanceService.addBalance(reqDto));
    }

    @Override
    public RestResponse<Void> modifyBalance(BalanceModifyReqDto reqDto){
        balanceService.modifyBalance(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBalance(String ids){
        balanceService.removeBalance(ids);
        return RestResponse.VOID;
    }

    /**
     * Use, return and recharge all answer with a BalancePayRespDto built by the service, and this
     * layer only wraps it. Whatever the service returns, including null, is handed to the
     * RestResponse constructor as it is.
     */
    @Override
    public RestResponse<BalancePayRespDto> useBalance(BalancePayReqDto reqDto) {
        return new RestResponse<>(balanceService.useBalance(reqDto));
    }

    @Override
    public RestResponse<BalancePayRespDto> returnBalance(BalanceReturnReqDto reqDto) {
        return new RestResponse<>(balanceService.returnBalance(reqDto));
    }

    @Override
    public RestResponse<BalancePayRespDto> rechargeBalance(BalanceReturnRechargeReqDto reqDto) {
        return new RestResponse<>(balanceService.rechargeBalance(reqDto));
    }

}
