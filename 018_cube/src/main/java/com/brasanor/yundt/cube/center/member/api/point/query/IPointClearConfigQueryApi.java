package com.brasanor.yundt.cube.center.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.point.dto.response.ClearConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @deprecated 已废弃
 */
@Deprecated
@Api(tags = "会员中心：清零配置管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-point-query-IPointClearConfigQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/clear/config")
public interface IPointClearConfigQueryApi {

    /**
     * 通过id查询配置详情
     */
    @RequestMapping(value= "/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "通过id查询配置详情", notes = "通过id查询配置详情")
    RestResponse<ClearConfigRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据会员体系id查询清零配置列表
     * @param modelId 会员体系id
     */
    @RequestMapping(value = {"/member-model/{modelId}"}, method = {RequestMethod.GET})
    @ApiOperation(value = "根据会员体系id查询清零配置列表", notes = "根据会员体系id查询清零配置列表，filter=MemberModelConfigQueryReqDto.class")
    @ApiImplicitParam(name = "filter", value = "查询条件(instanceId\\tenantId\\status传参)", dataType = "String")
    RestResponse<PageInfo<ClearConfigRespDto>> queryByModelId(
            @PathVariable(value = "modelId") Long modelId,
            @RequestParam(value = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
