/*
 * Implements the account model query API with one paged query that forwards a filter string, page
 * number and page size to the model service and wraps the page it returns.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountModelQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountModelService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountModelQueryApi")
public class CrAccountModelQueryApiImpl implements ICrAccountModelQueryApi {
    @Resource
    private ICrAccountModelService crAccountModelService;

    @Override
    public RestResponse<PageInfo<CrAccountModelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is not parsed here; it reaches the service as received.
        return new RestResponse<>(crAccountModelService.queryByPage(filter, pageNum, pageSize));
    }

}
