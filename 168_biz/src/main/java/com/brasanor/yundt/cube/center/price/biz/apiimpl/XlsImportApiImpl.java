/*
 * Runs a spreadsheet import by handing ExcelImportDto to IXlsService.excelImport and wrapping the
 * BaseExcelDto it returns in a new RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IXlsImportApi;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.biz.service.IXlsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * excel导入
 *
 */
@Service("xlsImportApi")
public class XlsImportApiImpl implements IXlsImportApi {

    @Resource
    private IXlsService xlsService;

    @Override
    public RestResponse<BaseExcelDto> excelImport(ExcelImportDto excelImportDto) {
        BaseExcelDto baseExcelDto = xlsService.excelImport(excelImportDto);
        // Unlike the export calls, which return the service's own RestResponse, the import result
        // is wrapped here.
        return new RestResponse<>(baseExcelDto);
    }
}
