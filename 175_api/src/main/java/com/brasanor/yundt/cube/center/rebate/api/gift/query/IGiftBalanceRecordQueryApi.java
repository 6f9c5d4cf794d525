/*
 * A Spring Cloud OpenFeign client for gift balance-record endpoints under /v1/gift/balance-record.
 * There are two kinds of lookup: paged listings filtered by a request object bound with
 * @ModelAttribute, and direct lookups by record id or by a list of order numbers. A separate call
 * returns a single BigDecimal amount. All five calls wrap their results in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.math.BigDecimal;
import java.util.List;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 礼品额度 IGiftBalanceRecordQueryApi (接口路径同 /v1/gift/balance-record 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceRecordQueryApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftBalanceRecordQueryApi", path = "/v1/gift/balance-record")
public interface IGiftBalanceRecordQueryApi {

    @ApiOperation(value = "queryPage", notes = "queryPage")
    @GetMapping("/queryPage")
    RestResponse<PageInfo<BalanceRecordListRespDto>> queryPage(@ModelAttribute BalanceRecordQueryReqDto reqDto);

    /**
     * The id goes into the URL path of a POST with no body. The path segment name and the
     * parameter name must stay aligned, because the PathVariable here gives no explicit name.
     */
    @ApiOperation(value = "queryDetail", notes = "queryDetail")
    @PostMapping("/queryDetail/{id}")
    RestResponse<BalanceRecordDetailRespDto> queryDetail(@Valid @PathVariable Long id);

    /**
     * The order numbers are sent as a JSON array in the body. A list of details comes back, and
     * nothing in the signature ties each result to a specific input number.
     */
    @ApiOperation(value = "queryDetailByOrderNos", notes = "queryDetailByOrderNos")
    @PostMapping("/queryDetailByOrderNos")
    RestResponse<List<BalanceRecordDetailRespDto>> queryDetailByOrderNos(@RequestBody List<String> orderNos);

    /**
     * A paged detail listing with its own request type. It returns BalanceRecordDetailListRespDto,
     * which differs from the single-record detail type.
     */
    @ApiOperation(value = "queryPageDetail", notes = "queryPageDetail")
    @GetMapping("/queryPageDetail")
    RestResponse<PageInfo<BalanceRecordDetailListRespDto>> queryPageDetail(@ModelAttribute BalanceRecordDetailQueryReqDto reqDto);

    /**
     * The path segment is spelled queryGitfAmount and must match the server route exactly. The
     * result is one BigDecimal amount rather than a page.
     */
    @ApiOperation(value = "queryGitfAmount", notes = "queryGitfAmount")
    @GetMapping("/queryGitfAmount")
    RestResponse<BigDecimal> queryGitfAmount(@ModelAttribute BalanceRecordQueryGiftAmountReqDto reqDto);
}
