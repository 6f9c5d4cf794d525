/*
 * Starts spreadsheet exports of SKU retail prices. Both methods send the same request type to
 * IXlsService.excelExport and differ only in the ExcelUseTypeEnum value that selects the export
 * kind.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IXlsExportApi;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IXlsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * XLS导出接口实现
 */
@Service("xlsExportApi")
public class XlsExportApiImpl implements IXlsExportApi {
    @Resource
    private IXlsService xlsService;

    @Override
    public RestResponse<String> exportRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        // The service's RestResponse<String> is returned directly rather than wrapped again, so
        // both its content and its status come from IXlsService.
        return xlsService.excelExport(ExcelUseTypeEnum.EXPORT_RETAIL_PRICE, itemSkuRetailPriceReqDto);
    }

    @Override
    public RestResponse<String> exportDealerRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return xlsService.excelExport(ExcelUseTypeEnum.EXPORT_DEALER_RETAIL_PRICE, itemSkuRetailPriceReqDto);
    }
}
