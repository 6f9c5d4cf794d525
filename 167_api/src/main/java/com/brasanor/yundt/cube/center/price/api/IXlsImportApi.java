/*
 * Declares a Feign client with one route, /v1/xls/import, that triggers an Excel import from a
 * file reference. It shares the /v1/xls path with the export client.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * excel导入 接口
 */
@Api(tags = "价格中心：excel导入服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IXlsImportApi",
    path = "/v1/xls", url = "${yundt.cube.center.price.api:}")
public interface IXlsImportApi {

    /**
     * Per the notes, the body names the import purpose in useType and the file location in url.
     * ExcelUseTypeEnum.toExcelUseTypeEnum resolves such a purpose string by constant name.
     */
    @PostMapping(value = "/import")
    @ApiOperation(value = "excel导入", notes = "useType为导入用途，url为文件地址")
    RestResponse<BaseExcelDto> excelImport(@RequestBody ExcelImportDto excelImportDto);
}
