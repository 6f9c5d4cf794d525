/*
 * Serves rebate balance operations under /v1/balance: create, modify, remove, fetch by id, paged
 * listing, a usable-amount lookup for an order, a grouped view, and use, return and recharge of
 * balance. Commands go to the injected IBalanceApi bean and queries to the injected
 * IBalanceQueryApi bean, and their responses come back as produced. The controller keeps no state
 * between calls, so any required ordering, such as using balance before returning it, is enforced
 * only by the delegates.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnRechargeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: 余额信息定义</p>
 * <p>Description: 返利金余额服务</p>
 *
 */
@RestController
@RequestMapping("/v1/balance")
public class BalanceRest implements IBalanceApi, IBalanceQueryApi {

    @Resource
    private IBalanceApi balanceApi;

    @Resource
    private IBalanceQueryApi balanceQueryApi;

    @Override
    public RestResponse<Long> addBalance(@Valid @RequestBody BalanceAddReqDto balanceAddDto) {
        return balanceApi.addBalance(balanceAddDto);
    }

    @Override
    public RestResponse<Void> modifyBalance(@Valid @RequestBody BalanceModifyReqDto balanceModifyDto) {
        return balanceApi.modifyBalance(balanceModifyDto);
    }

    /**
     * The ids path text is forwarded as a raw string; splitting or number conversion is left to
     * balanceApi.
     */
    @Override
    public RestResponse<Void> removeBalance(@PathVariable(name = "ids") String ids) {
        return balanceApi.removeBalance(ids);
    }

    @Override
    public RestResponse<BalanceRespDto> queryBalanceById(@PathVariable("id") Long id) {
        return balanceQueryApi.queryBalanceById(id);
    }

    @Override
    public RestResponse<OrderRebateAmountRespDto> queryUsableBalance(@RequestBody OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto) {
        return balanceQueryApi.queryUsableBalance(orderRebateAmountQueryReqDto);
    }

    /**
     * Takes no request input at all, so which organization's balances are grouped is decided
     * entirely by the delegate.
     */
    @Override
    public RestResponse<BalanceGroupRespDto> queryBalanceByOrganizationId() {
        return balanceQueryApi.queryBalanceByOrganizationId();
    }

    /**
     * Absent pageNum and pageSize default to 1 and 10; for example, a call with neither asks for
     * page 1 holding up to 10 rows.
     */
    @Override
    public RestResponse<PageInfo<BalanceRespDto>> queryBalanceByPage(@SpringQueryMap BalanceQueryReqDto balanceQueryDto,
    @RequestParam(name="pageNum", required = false, defaultValue="1")  Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10")
                               Integer pageSize) {
        return balanceQueryApi.queryBalanceByPage(balanceQueryDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<BalancePayRespDto> useBalance(@SpringQueryMap BalancePayReqDto balancePayReqDto) {
        return balanceApi.useBalance(balancePayReqDto);
    }

    @Override
    public RestResponse<BalancePayRespDto> returnBalance(@SpringQueryMap BalanceReturnReqDto balanceReturnReqDto) {
        return balanceApi.returnBalance(balanceReturnReqDto);
    }

    @Override
    public RestResponse<BalancePayRespDto> rechargeBalance(@SpringQueryMap BalanceReturnRechargeReqDto balanceReturnRechargeReqDto) {
        return balanceApi.rechargeBalance(balanceReturnRechargeReqDto);
    }

}
