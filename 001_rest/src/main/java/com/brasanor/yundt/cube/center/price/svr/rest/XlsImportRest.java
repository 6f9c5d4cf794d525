/*
 * Accepts spreadsheet upload requests under the same /v1/xls prefix as the export controller and
 * forwards the ExcelImportDto to the injected IXlsImportApi, returning its BaseExcelDto result.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IXlsImportApi;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  Excel上传服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/xls")
public class XlsImportRest implements IXlsImportApi {

    @Resource
    private IXlsImportApi xlsImportApi;

    /**
     * No validation or binding annotation is applied to the DTO in this class before delegation.
     */
    @Override
    public RestResponse<BaseExcelDto> excelImport(ExcelImportDto excelImportDto){
        return this.xlsImportApi.excelImport(excelImportDto);
    }
}
