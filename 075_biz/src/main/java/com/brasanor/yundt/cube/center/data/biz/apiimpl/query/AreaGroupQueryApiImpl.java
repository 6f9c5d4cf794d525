/*
 * Read-only area group lookups: by key, by code, by parent code, by area codes, by level, by a
 * paged filter, or as a whole tree. Each is a single group-service call whose result is wrapped
 * unchanged as the payload, so the service already returns response DTOs. The V3 area-code query
 * calls the same service method as the plain one.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaGroupService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * <p>
 * 行政区域组别 API 实现
 * </p>
 *
 */
@Service( "areaGroupQueryApi" )
public class AreaGroupQueryApiImpl implements IAreaGroupQueryApi {

    @Autowired
    IAreaGroupService areaGroupService;

    @Override
    public RestResponse<AreaGroupDetailRespDto> queryByKey(Long id) {
        return new RestResponse<>(areaGroupService.queryByKey(id));
    }

    @Override
    public RestResponse<PageInfo<AreaGroupRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize go to the service as received, and paging is applied there.
        return new RestResponse<>(areaGroupService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<AreaGroupDetailRespDto> queryByCode(String code) {
        return new RestResponse<>(areaGroupService.queryByCode(code));
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByParentCode(String parentCode) {
        return new RestResponse<>(areaGroupService.queryByParentCode(parentCode));
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByAreaCodes(String[] areaCodes) {
        // The array of area codes is passed through unchanged, and the service decides how groups
        // match them.
        return new RestResponse<>(areaGroupService.queryByAreaCodes(areaCodes));
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByAreaCodesV3(String[] areaCodes) {

        // Same service call as queryByAreaCodes, so both give the same result.
        return new RestResponse<>(areaGroupService.queryByAreaCodes(areaCodes));
    }

    @Override
    public RestResponse<List<AreaGroupTreeRespDto>> queryForTree() {
        // Built with a raw RestResponse, so the payload type is not checked at compile time here.
        return new RestResponse(areaGroupService.queryForTree());
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByLevel(Integer level) {
        // The level is passed as given, and the service selects the matching groups.
        return new RestResponse(areaGroupService.queryByLevel(level));
    }

}
