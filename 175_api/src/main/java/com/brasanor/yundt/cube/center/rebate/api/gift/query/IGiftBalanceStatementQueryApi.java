/*
 * A Spring Cloud OpenFeign client for gift balance-statement endpoints under
 * /v1/gift/balance-statement. Paging and export each come as a GET and a POST pair sharing
 * BalanceStatementQueryReqDto. The GET forms bind the filter with @ModelAttribute, and the POST
 * forms send it as a JSON body. listSum uses the same filter to return totals.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListSumRespDto;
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
 * 礼品额度 IGiftBalanceStatementQueryApi (接口路径同 /v1/gift/balance-statement 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceStatementQueryApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftBalanceStatementQueryApi", path = "/v1/gift/balance-statement")
public interface IGiftBalanceStatementQueryApi {

    /**
     * The GET form of the statement page. It returns PageInfo of BalanceStatementListRespDto.
     */
    @ApiOperation(value = "queryPage", notes = "queryPage")
    @GetMapping("/queryPage")
    RestResponse<PageInfo<BalanceStatementListRespDto>> queryPage(@ModelAttribute BalanceStatementQueryReqDto reqDto);

    /**
     * The same result type as queryPage, but the filter travels in a JSON request body. This
     * avoids putting it into the query string.
     */
    @ApiOperation(value = "queryPageOnPost", notes = "queryPageOnPost")
    @PostMapping("/queryPageOnPost")
    RestResponse<PageInfo<BalanceStatementListRespDto>> queryPageOnPost(@RequestBody BalanceStatementQueryReqDto reqDto);

    /**
     * The GET export. Its payload is typed only as Object inside RestResponse.
     */
    @ApiOperation(value = "exportGiftBalanceStatement", notes = "exportGiftBalanceStatement")
    @GetMapping("/exportGiftBalanceStatement")
    RestResponse<Object> exportGiftBalanceStatement(@ModelAttribute BalanceStatementQueryReqDto reqDto);

    /**
     * The POST counterpart of the export above, carrying the same filter as a JSON body.
     */
    @ApiOperation(value = "exportGiftBalanceStatementOnPost", notes = "exportGiftBalanceStatementOnPost")
    @PostMapping("/exportGiftBalanceStatementOnPost")
    RestResponse<Object> exportGiftBalanceStatementOnPost(@RequestBody BalanceStatementQueryReqDto reqDto);

    /**
     * Takes the same filter as the list calls and returns one BalanceStatementListSumRespDto of
     * totals rather than rows.
     */
    @ApiOperation(value = "listSum", notes = "listSum")
    @PostMapping("/listSum")
    RestResponse<BalanceStatementListSumRespDto> listSum(@RequestBody BalanceStatementQueryReqDto reqDto);
}
