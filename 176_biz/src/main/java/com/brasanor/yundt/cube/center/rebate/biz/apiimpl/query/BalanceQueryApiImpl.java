/*
 * Serves rebate account balance queries by handing each request straight to the balance service
 * and wrapping the result in a RestResponse. The class holds no state beyond the injected service.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IBalanceService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 返利账户表查询api实现
 *
 */
@Service("balanceQueryApi")
public class BalanceQueryApiImpl implements IBalanceQueryApi {
    @Resource
    private IBalanceService balanceService;

    @Override
    public RestResponse<BalanceRespDto> queryBalanceById(Long id) {
        return new RestResponse<>(this.balanceService.queryBalanceById(id));
    }

    /**
     * The order rebate amount request goes to the service unchanged; any working out of the usable
     * amount happens there, not here.
     */
    @Override
    public RestResponse<OrderRebateAmountRespDto> queryUsableBalance(OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto) {
        return new RestResponse<>(this.balanceService.queryUsableBalance(orderRebateAmountQueryReqDto));
    }

    /**
     * 获取指定商户的余额
     */
    @Override
    public RestResponse<BalanceGroupRespDto> queryBalanceByOrganizationId() {
        // No argument is given, so the service call decides which organization's balances come
        // back, not the caller.
        return new RestResponse<>(this.balanceService.queryBalanceByOrganizationId());
    }

    /**
     * Page number and size reach the service as given, with no null or range check in this class,
     * and the service's PageInfo is returned inside the response.
     */
    @Override
    public RestResponse<PageInfo<BalanceRespDto>> queryBalanceByPage(BalanceQueryReqDto reqDto,
                                                                     Integer pageNum,
                                                                     Integer pageSize) {
        return new RestResponse<>(this.balanceService.queryBalanceByPage(reqDto,pageNum,pageSize));
    }

}
