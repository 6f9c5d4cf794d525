/*
 * Declares a Feign client for the gift balance advance endpoints under /v1/gift/balance-advance,
 * so that other services call add, delete and excel as plain Java methods that become HTTP POST
 * requests. The service name comes from a property with a default, and the url property defaults
 * to empty, in which case Feign resolves the service by name instead of by a fixed address. The
 * contextId must stay unique among Feign clients that share the same service name, or Spring
 * rejects the duplicate bean definitions.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 礼品额度 IGiftBalanceAdvanceApi (接口路径同 /v1/gift/balance-advance 控制器)
 */
@Api(tags = "礼品额度: IGiftBalanceAdvanceApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftBalanceAdvanceApi", path = "/v1/gift/balance-advance")
public interface IGiftBalanceAdvanceApi {

    @ApiOperation(value = "add", notes = "add")
    @PostMapping("/add")
    RestResponse<Void> add(@RequestBody BalanceAdvanceAddReqDto addReqDto);

    /**
     * delete sends a POST with the id in the path segment, not an HTTP DELETE request.
     */
    @ApiOperation(value = "delete", notes = "delete")
    @PostMapping("/delete/{id}")
    RestResponse<Void> delete(@Valid @PathVariable("id") Long id);

    /**
     * The upload is sent as a multipart part named file, which must match the part name the server
     * reads, and the reply wraps a GiftBalanceExcelRespDto.
     */
    @ApiOperation(value = "excel", notes = "excel")
    @PostMapping("/excel")
    RestResponse<GiftBalanceExcelRespDto> excel(@RequestPart("file") MultipartFile file);
}
