/*
 * Declares a Feign client for the /v2/withdraw/apply endpoints that handle commission withdrawals:
 * an application, its confirmation, and the withdrawal itself. The withdrawal runs either through
 * a user-facing call or through a manual call from the admin console. Each call returns a Long in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawApplyReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawConfirmReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.withdraw.WithdrawDoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "账户中心：佣金提现申请单管理")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-IWithdrawApplyRecordApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/withdraw/apply", url = "${yundt.cube.center.account.api:}")
public interface IWithdrawApplyRecordApi {

    /**
     * Relative paths join under the client path, so this one becomes /v2/withdraw/apply/apply.
     */
    @PostMapping("apply")
    @ApiOperation(value = "佣金提现申请", notes = "佣金提现申请")
    RestResponse<Long> apply(@Valid @RequestBody WithdrawApplyReqDto reqDto);

    @PostMapping("confirm")
    @ApiOperation(value = "申请确认", notes = "申请确认")
    RestResponse<Long> confirm(@Valid @RequestBody WithdrawConfirmReqDto reqDto);

    @PostMapping("withdraw")
    @ApiOperation(value = "提现", notes = "提现")
    RestResponse<Long> doWithdraw(@Valid @RequestBody WithdrawDoReqDto reqDto);

    /**
     * Takes the same WithdrawDoReqDto as doWithdraw; only the withdraw/by-manager path marks it as
     * an admin-console operation.
     */
    @PostMapping("withdraw/by-manager")
    @ApiOperation(value = "管理后台手动操作提现", notes = "管理后台手动操作提现")
    RestResponse<Long> doWithdrawByManager(@Valid @RequestBody WithdrawDoReqDto reqDto);


}
