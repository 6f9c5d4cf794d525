/*
 * Exposes a single export search endpoint under /v1/common that passes the ExportBaseReqDto
 * straight to the injected ICommonQueryApi bean and returns its string result unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.query.ICommonQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共
 **/
@RestController
@RequestMapping("/v1/common")
public class CommonRest implements ICommonQueryApi {


    @Resource
    private ICommonQueryApi commonQueryApi;

    @Override
    public RestResponse<String> exportSearch(ExportBaseReqDto exportBaseReqDto) {
        return commonQueryApi.exportSearch(exportBaseReqDto);
    }

}
