/*
 * Feign client for /v1/account/customer/config with four calls: a batch POST of a request list, a
 * PUT of one request, a DELETE keyed by an id query parameter, and a multipart file upload to
 * /import. The first three use the base path and return no value. Only the upload returns a result
 * body.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 *信用中心-账期配置接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账期设置服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/customer/config", url = "${yundt.cube.center.credit.api:}" )
public interface ICrAccountCustomerConfigApi {

    // The list goes out as one JSON array in a single request, unlike the modify call, which takes
    // one object.
    @PostMapping(value = "")
    @ApiOperation(value = "关联账期", notes = "关联账期")
    RestResponse<Void> addCrAccountCustomerConfig(@RequestBody List<CrAccountCustomerConfigReqDto> reqDtoList);

    // Takes a single object, so each change is sent as its own request.
    @PutMapping(value = "")
    @ApiOperation(value = "更换账期", notes = "更换账期")
    RestResponse<Void> modifyCrAccountCustomerConfig(@RequestBody CrAccountCustomerConfigReqDto reqDto);

    // The id travels as the required query parameter "id" and is typed as a String, not a number.
    @DeleteMapping(value = "")
    @ApiOperation(value = "解除账期", notes = "解除账期")
    RestResponse<Void> removeCrAccountCustomerConfig(@RequestParam(value = "id") String id);

    // Uploads the file as the multipart part "file". The import outcome comes back as a
    // CommonImportRespDto.
    @PostMapping(value = "/import", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "导入账期", notes = "导入账期")
    RestResponse<CommonImportRespDto> importCrAccountCustomerConfig(@RequestPart(value = "file") MultipartFile file);
}
