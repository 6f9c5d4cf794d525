/*
 * Declares a Feign client for the gift balance endpoints under /v1/gift/balance. It covers
 * settings, adding and modifying balances, using and returning balance, releasing by order number,
 * and Excel-based bulk loading and adjustment. Each method maps to one HTTP call on the rebate
 * service, which is resolved by the configured service name when the url property is left empty.
 * It has its own contextId so that it can coexist with the balance advance client that targets the
 * same service.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.AdjustGiftBalanceReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRelModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ExcelAdjustReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalancePayRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 礼品额度 IGiftBalanceApi (接口路径同 /v1/gift/balance 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftBalanceApi", path = "/v1/gift/balance")
public interface IGiftBalanceApi {

    @ApiOperation(value = "setting", notes = "setting")
    @PostMapping("/setting")
    RestResponse<Void> setting(@RequestBody GiftBalanceSettingReqDto settingReqDto);

    @ApiOperation(value = "add", notes = "add")
    @PostMapping("/add")
    RestResponse<Void> add(@RequestBody GiftBalanceAddReqDto addReqDto);

    /**
     * useBalance and returnBalance both answer with GiftBalancePayRespDto, so callers read the
     * outcome from that body as well as from the RestResponse wrapper.
     */
    @ApiOperation(value = "useBalance", notes = "useBalance")
    @PostMapping("/useBalance")
    RestResponse<GiftBalancePayRespDto> useBalance(@RequestBody GiftBalancePayReqDto reqDto);

    @ApiOperation(value = "returnBalance", notes = "returnBalance")
    @PostMapping("/returnBalance")
    RestResponse<GiftBalancePayRespDto> returnBalance(@RequestBody GiftBalanceReturnReqDto reqDto);

    @ApiOperation(value = "modify", notes = "modify")
    @PostMapping("/modify")
    RestResponse<Void> modify(@Valid @RequestBody GiftBalanceModifyReqDto modifyReqDto);

    @ApiOperation(value = "modifyBalanceRel", notes = "modifyBalanceRel")
    @PostMapping("/modifyBalanceRel")
    RestResponse<Void> modifyBalanceRel(@RequestBody BalanceRelModifyReqDto balanceRelModifyReqDto);

    /**
     * release is the only GET here. The order number goes in the query string as orderNo, and
     * Feign encodes it, so characters such as spaces or an ampersand are escaped.
     */
    @ApiOperation(value = "release", notes = "release")
    @GetMapping("/release")
    RestResponse<Void> release(@RequestParam("orderNo") String orderNo);

    /**
     * The file goes as a multipart part named file. excel and excelAdjust both return
     * GiftBalanceExcelRespDto, but excelAdjust takes a JSON body instead of a file.
     */
    @ApiOperation(value = "excel", notes = "excel")
    @PostMapping("/excel")
    RestResponse<GiftBalanceExcelRespDto> excel(@RequestPart("file") MultipartFile file);

    /**
     * adjustGiftBalance adjusts a single balance from a validated JSON body and returns no payload
     * beyond the RestResponse wrapper.
     */
    @ApiOperation(value = "adjustGiftBalance", notes = "adjustGiftBalance")
    @PostMapping("/adjustGiftBalance")
    RestResponse<Void> adjustGiftBalance(@Valid @RequestBody AdjustGiftBalanceReqDto adjustGiftBalanceReqDto);

    @ApiOperation(value = "excelAdjust", notes = "excelAdjust")
    @PostMapping("/excelAdjust")
    RestResponse<GiftBalanceExcelRespDto> excelAdjust(@RequestBody @Valid ExcelAdjustReqDto excelAdjustReqDto);
}
