/*
 * Handles spreadsheet export requests under /v1/xls by passing the retail-price filter DTO to the
 * injected IXlsExportApi. Both exports return a String produced by the delegate.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IXlsExportApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * Excel导出服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/xls")
public class XlsExportRest implements IXlsExportApi {

    @Resource
    private IXlsExportApi xlsExportApi;

    /**
     * The retail and dealer retail exports accept the same ItemSkuRetailPriceReqDto and differ
     * only in which delegate method is called.
     */
    @Override
    public RestResponse<String> exportRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return this.xlsExportApi.exportRetailPrice(itemSkuRetailPriceReqDto);
    }

    @Override
    public RestResponse<String> exportDealerRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return this.xlsExportApi.exportDealerRetailPrice(itemSkuRetailPriceReqDto);
    }
}
