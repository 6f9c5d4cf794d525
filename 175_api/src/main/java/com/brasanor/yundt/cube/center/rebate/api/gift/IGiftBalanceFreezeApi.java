/*
 * Feign client for the rebate service's freeze endpoints under /v1/gift/balance-freeze. The
 * service name comes from a property with a default. An empty url property makes Feign resolve
 * that name through service discovery. The contextId keeps this client's bean apart from the other
 * gift clients that target the same service. add records a freeze, and modifyUnFreeze later
 * releases one.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 礼品额度 IGiftBalanceFreezeApi (接口路径同 /v1/gift/balance-freeze 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceFreezeApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftBalanceFreezeApi", path = "/v1/gift/balance-freeze")
public interface IGiftBalanceFreezeApi {

    /**
     * Posts the whole freeze DTO as a JSON body; the Void response carries only the call's
     * outcome.
     */
    @ApiOperation(value = "add", notes = "add")
    @PostMapping("/add")
    RestResponse<Void> add(@RequestBody BalanceFreezeAddReqDto addReqDto);

    /**
     * Sends only a businessNo and customerId, so these two values must locate the freeze created
     * earlier by add.
     */
    @ApiOperation(value = "modifyUnFreeze", notes = "modifyUnFreeze")
    @PostMapping("/modifyUnFreeze")
    RestResponse<Void> modifyUnFreeze(@RequestBody BalanceFreezeModifyReqDto modifyReqDto);
}
