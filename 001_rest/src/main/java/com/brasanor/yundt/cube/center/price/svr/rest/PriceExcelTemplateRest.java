/*
 * Serves one read request under /v1/price-excel-template, returning a String for a given template
 * code from the injected IPriceExcelTemplateQueryApi bean.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.query.IPriceExcelTemplateQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 价格 Excel 模板 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/price-excel-template")
public class PriceExcelTemplateRest implements IPriceExcelTemplateQueryApi {

    @Resource
    private IPriceExcelTemplateQueryApi priceExcelTemplateQueryApi;

    @Override
    public RestResponse<String> queryTemplateByCode(String templateCode) {
        // The template code is passed through unchanged.
        return priceExcelTemplateQueryApi.queryTemplateByCode(templateCode);
    }
}
