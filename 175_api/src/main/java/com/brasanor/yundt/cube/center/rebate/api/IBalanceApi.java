package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnRechargeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 返利账户服务
 */
@Api(tags = "返利账户服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IBalanceApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/balance")
public interface IBalanceApi {

    /**
     * 新增返利账户
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增返利账户", notes = "新增返利账户")
    RestResponse<Long> addBalance(@RequestBody BalanceAddReqDto addReqDto);

    /**
     * 修改返利账户
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利账户", notes = "修改返利账户")
    RestResponse<Void> modifyBalance(@RequestBody BalanceModifyReqDto modifyReqDto);

    /**
     * 删除返利账户
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除返利账户", notes = "删除返利账户")
    RestResponse<Void> removeBalance(@PathVariable("ids") String ids);

    /**
     * 使用返利支付
     * @param reqDto
     * @return
     */
    @PostMapping("/use")
    @ApiOperation(value = "使用返利支付", notes = "使用返利支付")
    RestResponse<BalancePayRespDto> useBalance(@RequestBody BalancePayReqDto reqDto);

    /**
     * 返利退回
     * @param balanceReturnReqDto
     * @return
     */
    @PostMapping("/return")
    @ApiOperation(value = "返利退回",notes = "返利退回")
    RestResponse<BalancePayRespDto> returnBalance(@Valid @RequestBody BalanceReturnReqDto balanceReturnReqDto);

    /**
     * 充值余额 - 订单退款
     * @param reqDto
     * @return
     */
    @PostMapping("/recharge")
    @ApiOperation(value = "充值余额 - 订单退款", notes = "返利退回")
    RestResponse<BalancePayRespDto> rechargeBalance(@Valid @RequestBody BalanceReturnRechargeReqDto reqDto);
}
