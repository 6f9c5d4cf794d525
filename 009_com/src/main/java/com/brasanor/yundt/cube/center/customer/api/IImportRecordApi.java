/*
 * Declares a Feign client for import records under /v1/importRecord, offering only create and
 * update. Per its notes, add returns the new record id, which a caller can keep and later send
 * back inside the DTO on modify. The service is located via the mj.center.customer properties.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心:导入记录服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IImportRecordApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/importRecord", url = "${mj.center.customer.api:}")
public interface IImportRecordApi {

    @PostMapping("")
    @ApiOperation(value = "新增导入记录", notes = "新增导入记录，返回记录id")
    RestResponse<Long> addImportRecord(@RequestBody ImportRecordReqDto reqDto);

    /**
     * Sends the whole DTO as a PUT body. Which record is updated depends on what the DTO
     * identifies.
     */
    @PutMapping("")
    @ApiOperation(value = "修改导入记录", notes = "修改导入记录")
    RestResponse<Void> modifyImportRecord(@RequestBody ImportRecordReqDto reqDto);
}
