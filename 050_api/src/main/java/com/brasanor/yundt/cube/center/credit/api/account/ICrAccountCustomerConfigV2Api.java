/*
 * Declares a Feign client contract for the credit service's v2 customer account-period settings
 * under /v2/account/customer/config, with the target service name and base URL taken from Spring
 * properties that callers can override.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 客户账期设置 服务api类
 * </p>
 *
 */
@Api(tags = "信用中心v2：账期设置服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v2/account/customer/config", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountCustomerConfigV2Api {

    /**
     * Posts the given file as the multipart part named "file" to /import; the multipart consumes
     * type makes the request go out as form data, and the reply wraps a CommonImportRespDto.
     */
    @PostMapping(value = "/import", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "导入账期", notes = "导入账期")
    RestResponse<CommonImportRespDto> importCrAccountCustomerConfig(@RequestPart("file") MultipartFile file);

}
