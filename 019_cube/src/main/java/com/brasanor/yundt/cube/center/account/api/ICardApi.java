/*
 * Declares a Feign client for the /v2/card endpoints that bind and unbind bank cards on a fund
 * account. Binding takes two calls on the same /account/{accountId} path: a POST to request the
 * binding, then a PUT to confirm it, each with its own request and response DTOs. Unbinding is a
 * DELETE keyed by an id in the path rather than by accountId.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AquiredBindCardReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ConfirmBindCardReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AquiredBindCardRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.ConfirmBindCardRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.RemoveBindCardRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags="账户中心：资金账户银行卡管理服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-ICardApi", name="${yundt.cube.center.account.api.name:yundt-cube-center-account}", path="/v2/card",url = "${yundt.cube.center.account.api:}")
public interface ICardApi {
    /**
     * The two binding steps differ only by HTTP verb on this path, so swapping POST and PUT would
     * reach the other step.
     */
    @PostMapping("/account/{accountId}")
    @ApiOperation(value = "请求绑定银行卡", notes = "请求绑定银行卡")
    RestResponse<AquiredBindCardRespDto> aquiredBindCard(
            @PathVariable("accountId") Long accountId,
            @Valid @RequestBody AquiredBindCardReqDto reqDto);

    @PutMapping("/account/{accountId}")
    @ApiOperation(value = "确认绑定银行卡", notes = "确认绑定银行卡")
    RestResponse<ConfirmBindCardRespDto> confirmBindCard(
            @PathVariable("accountId") Long accountId,
            @Valid @RequestBody ConfirmBindCardReqDto reqDto);

    @DeleteMapping("/{id}")
    @ApiOperation(value = "解绑银行卡", notes = "解绑银行卡")
    RestResponse<RemoveBindCardRespDto> removeBindCard(@PathVariable("id") Long id);
}
