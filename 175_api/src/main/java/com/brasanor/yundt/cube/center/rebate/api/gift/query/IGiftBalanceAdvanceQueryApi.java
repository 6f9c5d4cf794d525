/*
 * A Spring Cloud OpenFeign client for the gift balance-advance endpoints under
 * /v1/gift/balance-advance. The service name falls back to yundt-cube-center-rebate when the
 * property is unset. The url placeholder defaults to empty, which leaves the target to be resolved
 * by that name. Both operations take the same BalanceAdvanceQueryReqDto, so one filter object can
 * drive both the page view and the export.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 礼品额度 IGiftBalanceAdvanceQueryApi (接口路径同 /v1/gift/balance-advance 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceAdvanceQueryApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftBalanceAdvanceQueryApi", path = "/v1/gift/balance-advance")
public interface IGiftBalanceAdvanceQueryApi {

    @ApiOperation(value = "queryPage", notes = "queryPage")
    @GetMapping("/queryPage")
    RestResponse<PageInfo<BalanceAdvanceListRespDto>> queryPage(@ModelAttribute BalanceAdvanceQueryReqDto reqDto);

    /**
     * The same filter type feeds the export, but the parameter carries no binding annotation. The
     * payload is typed only as Object, so callers must inspect or convert it.
     */
    @ApiOperation(value = "exportGiftBalanceAdvance", notes = "exportGiftBalanceAdvance")
    @GetMapping("/exportGiftBalanceAdvance")
    RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto reqDto);
}
