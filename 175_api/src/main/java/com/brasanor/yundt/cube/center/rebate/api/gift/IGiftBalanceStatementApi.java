/*
 * Feign client that posts a balance statement entry to the rebate service under
 * /v1/gift/balance-statement. It shares the service-name property and discovery fallback with the
 * other gift clients. A distinct contextId keeps its bean separate.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 礼品额度 IGiftBalanceStatementApi (接口路径同 /v1/gift/balance-statement 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceStatementApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftBalanceStatementApi", path = "/v1/gift/balance-statement")
public interface IGiftBalanceStatementApi {

    /**
     * The statement DTO is serialized as the JSON body; success or failure comes back in a Void
     * RestResponse.
     */
    @ApiOperation(value = "add", notes = "add")
    @PostMapping("/add")
    RestResponse<Void> add(@RequestBody BalanceStatementAddReqDto addReqDto);
}
