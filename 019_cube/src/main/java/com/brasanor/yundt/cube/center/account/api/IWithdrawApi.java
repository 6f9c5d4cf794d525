/*
 * Declares a Feign client for the /v2/withdraw endpoints that save withdrawal rules, create and
 * update withdrawal orders, and pay them out. Each call returns a Long inside RestResponse.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawApplyReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawDoReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawRuleReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "账户中心：提现管理")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-IWithdrawApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/withdraw", url = "${yundt.cube.center.account.api:}")
public interface IWithdrawApi {

    @PostMapping("/rule")
    @ApiOperation(value = "新增或保存提现规则", notes = "新增或保存提现规则")
    RestResponse<Long> saveWithdrawRule(@Valid @RequestBody WithdrawRuleReqDto reqDto);

    /**
     * Creation uses PUT and updating uses POST on the same bare /v2/withdraw path, so the verb
     * alone decides which operation runs.
     */
    @PutMapping
    @ApiOperation(value = "新增提现单", notes = "新增提现单")
    RestResponse<Long> addWithdraw(@Valid @RequestBody WithdrawApplyReqDto reqDto);

    @PostMapping
    @ApiOperation(value = "修改提现单", notes = "修改提现单")
    RestResponse<Long> updateWithdraw(@Valid @RequestBody WithdrawUpdateReqDto reqDto);

    /**
     * Payout shares WithdrawDoReqDto with doWithdraw in IWithdrawApplyRecordApi, but posts to
     * /v2/withdraw/pay.
     */
    @PostMapping("/pay")
    @ApiOperation(value = "提现打款", notes = "修改提现单")
    RestResponse<Long> withdrawPay(@RequestBody WithdrawDoReqDto withdrawDoReqDto);
}
