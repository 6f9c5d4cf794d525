/*
 * Implements the common export query API: both calls hand the same base export request to the
 * common service and wrap the String it returns as the response payload.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICommonQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICommonService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("commonQueryApi")
public class CommonQueryApiImpl implements ICommonQueryApi {

    @Resource
    private ICommonService iCommonService;

    /**
     * 导出搜索数据
     *
     * @param exportBaseReqDto
     * @return
     */
    @Override
    public RestResponse<String> exportSearch(ExportBaseReqDto exportBaseReqDto) {
        return new RestResponse<>(iCommonService.exportSearch(exportBaseReqDto));
    }

    /**
     * 导出模板
     *
     * @param exportBaseReqDto
     * @return
     */
    @Override
    public RestResponse<String> exportTemplate(ExportBaseReqDto exportBaseReqDto) {
        // Search export and template export share one request type, so which output is produced
        // depends only on the service method called.
        return new RestResponse<>(iCommonService.exportTemplate(exportBaseReqDto));
    }
}
