/*
 * Forwards an export search request to the common service and returns the string it produces,
 * wrapped in a RestResponse, without inspecting or altering the request.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.query.ICommonQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICommonService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("commonQueryApi")
public class CommonQueryApiImpl implements ICommonQueryApi {
    @Resource
    private ICommonService iCommonService;

    /**
     * No validation happens here; the request object reaches the service exactly as received.
     */
    @Override
    public RestResponse<String> exportSearch(ExportBaseReqDto exportBaseReqDto) {
        return new RestResponse<>(iCommonService.exportSearch(exportBaseReqDto));
    }
}
