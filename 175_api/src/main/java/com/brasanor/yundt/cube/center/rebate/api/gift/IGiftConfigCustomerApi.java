/*
 * Feign client for per-customer gift configuration under /v1/gift-config-customer. It excludes
 * customers in a batch and imports a spreadsheet. The service and discovery properties match the
 * sibling clients.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerExcelRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * 礼品额度 IGiftConfigCustomerApi (接口路径同 /v1/gift-config-customer 控制器)
 */
@Api(tags = "礼品额度: IGiftConfigCustomerApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-IGiftConfigCustomerApi", path = "/v1/gift-config-customer")
public interface IGiftConfigCustomerApi {

    @ApiOperation(value = "exclude", notes = "exclude")
    @PostMapping("/exclude")
    RestResponse<Void> exclude(@Valid @RequestBody List<GiftConfigCustomerExcludeReqDto> excludeReqDtoList);

    /**
     * Uploads a multipart part named "file" and returns an ItemSkuCustomerExcelRespDto built from
     * it.
     */
    @ApiOperation(value = "excel", notes = "excel")
    @PostMapping("/excel")
    RestResponse<ItemSkuCustomerExcelRespDto> excel(@RequestPart("file") MultipartFile file);
}
