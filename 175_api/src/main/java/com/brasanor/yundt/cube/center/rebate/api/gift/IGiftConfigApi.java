/*
 * Feign client for gift-balance configuration under /v1/gift-config. It saves base settings and
 * marks single or batched exclusions. It also uploads a spreadsheet and returns a parsed result.
 * JSON calls post a body, while the excel call sends a multipart file part.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 礼品额度 IGiftConfigApi (接口路径同 /v1/gift-config 控制器)
 */
@Api(tags = "礼品额度: IGiftConfigApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftConfigApi", path = "/v1/gift-config")
public interface IGiftConfigApi {

    /**
     * Posts the base configuration DTO as JSON; nothing is returned beyond status.
     */
    @ApiOperation(value = "addBase", notes = "addBase")
    @PostMapping("/addBase")
    RestResponse<Void> addBase(@RequestBody GiftConfigBaseReqDto baseReqDto);

    /**
     * Posts one exclusion entry; batchExclude takes the same DTO type in a list.
     */
    @ApiOperation(value = "exclude", notes = "exclude")
    @PostMapping("/exclude")
    RestResponse<Void> exclude(@RequestBody GiftConfigExcludeReqDto excludeReqDto);

    /**
     * Sends the list as one JSON array in a single request, rather than one call per entry.
     */
    @ApiOperation(value = "batchExclude", notes = "batchExclude")
    @PostMapping("/batchExclude")
    RestResponse<Void> batchExclude(@RequestBody List<GiftConfigExcludeReqDto> excludeReqDtoList);

    /**
     * Sends the upload as a multipart part named "file"; that name must match the part the server
     * reads. The body of the reply is the parsed workbook result.
     */
    @ApiOperation(value = "excel", notes = "excel")
    @PostMapping("/excel")
    RestResponse<GiftBalanceExcelRespDto> excel(@RequestPart("file") MultipartFile file);
}
