/*
 * A Spring Cloud OpenFeign client for the gift balance endpoints under /v1/gift/balance. It covers
 * paging, settings, per-customer detail, balance config, an organization-level grouping, a
 * statement count and an export. BalanceQueryReqDto is shared by three of the calls, but they send
 * it in different ways: unannotated on two GETs and as a JSON @RequestBody on one POST.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceConfigReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceConfigRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceSettingRepsDto;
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
 * 礼品额度 IGiftBalanceQueryApi (接口路径同 /v1/gift/balance 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceQueryApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftBalanceQueryApi", path = "/v1/gift/balance")
public interface IGiftBalanceQueryApi {

    /**
     * The filter parameter has no binding annotation. The result is a PageInfo page of
     * BalanceListRespDto.
     */
    @ApiOperation(value = "queryPage", notes = "queryPage")
    @GetMapping("/queryPage")
    RestResponse<PageInfo<BalanceListRespDto>> queryPage(BalanceQueryReqDto reqDto);

    @ApiOperation(value = "querySetting", notes = "querySetting")
    @GetMapping("/querySetting")
    RestResponse<GiftBalanceSettingRepsDto> querySetting(@ModelAttribute GiftBalanceSettingQueryReqDto queryReqDto);

    /**
     * This is a POST, so the BalanceQueryReqDto travels as a JSON body. It returns one
     * BalanceDetailRespDto rather than a list.
     */
    @ApiOperation(value = "queryByCustomerId", notes = "queryByCustomerId")
    @PostMapping("/queryByCustomerId")
    RestResponse<BalanceDetailRespDto> queryByCustomerId(@RequestBody BalanceQueryReqDto reqDto);

    /**
     * The config request type is passed with no binding annotation, and the result is a single
     * BalanceConfigRespDto.
     */
    @ApiOperation(value = "queryBalanceConfig", notes = "queryBalanceConfig")
    @GetMapping("/queryBalanceConfig")
    RestResponse<BalanceConfigRespDto> queryBalanceConfig(BalanceConfigReqDto reqDto);

    /**
     * The call takes no arguments. Whatever organization the result is grouped by is not supplied
     * through this method.
     */
    @ApiOperation(value = "queryGiftBalanceByOrganizationId", notes = "queryGiftBalanceByOrganizationId")
    @GetMapping("/queryGiftBalanceByOrganizationId")
    RestResponse<GiftBalanceGroupRespDto> queryGiftBalanceByOrganizationId();

    /**
     * Takes BalanceStatementQueryReqDto, the same request type used by
     * IGiftBalanceStatementQueryApi. It returns a GiftBalanceCountRespDto rather than rows.
     */
    @ApiOperation(value = "countGiftBalanceStatement", notes = "countGiftBalanceStatement")
    @GetMapping("/countGiftBalanceStatement")
    RestResponse<GiftBalanceCountRespDto> countGiftBalanceStatement(BalanceStatementQueryReqDto reqDto);

    /**
     * Uses the same filter type as queryPage. The payload is typed only as Object inside
     * RestResponse.
     */
    @ApiOperation(value = "exportGiftBalance", notes = "exportGiftBalance")
    @GetMapping("/exportGiftBalance")
    RestResponse<Object> exportGiftBalance(BalanceQueryReqDto reqDto);
}
