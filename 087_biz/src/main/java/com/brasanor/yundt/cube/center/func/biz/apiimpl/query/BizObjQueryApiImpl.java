/*
 * Query endpoints for business objects and their properties, each passing arguments unchanged to
 * the business object service and wrapping the result in a RestResponse. Objects and properties
 * each have a single-code lookup and a paged search.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjPropertyQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjQueryResDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizObjQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizObjService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务对象 接口实现
 *
 */

@Service("bizObjQueryApi")
public class BizObjQueryApiImpl implements IBizObjQueryApi {

    @Resource
    private IBizObjService bizObjService;

    @Override
    public RestResponse<BizObjQueryResDto> queryByCode(String code, Boolean withProperties) {
        // withProperties is forwarded as given, including null, so whether properties are attached
        // to the returned object is decided by the service.
        return new RestResponse<BizObjQueryResDto>(bizObjService.queryByCode(code, withProperties));
    }

    @Override
    public RestResponse<PageInfo<BizObjQueryResDto>> queryByPage(BizObjQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<BizObjQueryResDto>>(bizObjService.queryByPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<BizObjPropertyQueryResDto> queryPropertyByCode(String code) {
        // Looks up a single property by its own code alone, without the owning object's code.
        return new RestResponse<BizObjPropertyQueryResDto>(bizObjService.queryPropertyByCode(code));
    }

    @Override
    public RestResponse<PageInfo<BizObjPropertyQueryResDto>> queryPropertyByPage(BizObjPropertyQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Filter, page number and page size reach the service untouched, and its PageInfo is
        // returned without change.
        return new RestResponse<PageInfo<BizObjPropertyQueryResDto>>(bizObjService.queryPropertyByPage(queryReqDto, pageNum, pageSize));
    }


}
