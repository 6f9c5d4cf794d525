/*
 * Serves read-only ABAC attribute lookups by splitting calls between two services: attribute and
 * role-attribute queries go to IAbacAttrService, while attribute-application queries go to
 * IAbacAttrApplicationService. Each method makes one service call and wraps the value, sometimes a
 * PageInfo page, in a RestResponse, so paging and empty results are shaped by the services.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrApplicationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAbacAttrQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * abac属性信息 Query服务接口实现
 *
 */
@Service
public class AbacAttrQueryApiImpl implements IAbacAttrQueryApi {

    /**
     * Serves the role-attribute page, the attribute lists and the single attribute lookup.
     */
    @Autowired
    private IAbacAttrService abacAttrService;

    /**
     * Used only by the two attribute-application methods at the end of the class.
     */
    @Autowired
    private IAbacAttrApplicationService abacAttrApplicationService;

    @Override
    public RestResponse<PageInfo<AbacRoleAttrRespDto>> pageRoleAttrByRoleId(AbacAttrQueryReqDto query) {
        // Paging parameters travel inside the query DTO here, unlike pageAttrAppByFilter, which
        // takes them as separate arguments.
        PageInfo<AbacRoleAttrRespDto> abacRoleAttrRespDto = abacAttrService.pageRoleAttrByRoleId(query);
        return new RestResponse<>(abacRoleAttrRespDto);
    }

    @Override
    public RestResponse<List<AbacAttrRespDto>> listAttrByInstanceId(Long instanceId) {
        List<AbacAttrRespDto> abacAttrRespDtos = abacAttrService.listAttrByInstanceId(instanceId);
        return new RestResponse<>(abacAttrRespDtos);
    }

    @Override
    public RestResponse<List<AbacAttrRespDto>> listAll() {
        return new RestResponse<>(abacAttrService.listAll());
    }

    @Override
    public RestResponse<AbacAttrRespDto> queryById(Long id) {
        return new RestResponse<>(abacAttrService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<AbacAttrApplicationRespDto>> pageAttrAppByFilter(String filter, Integer pageSize, Integer pageNum) {
        // The service receives pageSize before pageNum, matching this method's own signature;
        // swapping them at either end would mix up page size and page number.
        return new RestResponse<>(abacAttrApplicationService.pageByFilter(filter, pageSize, pageNum));
    }

    @Override
    public RestResponse<AbacAttrApplicationRespDto> queryAttrAppById(Long id) {
        return new RestResponse<>(abacAttrApplicationService.queryById(id));
    }
}
