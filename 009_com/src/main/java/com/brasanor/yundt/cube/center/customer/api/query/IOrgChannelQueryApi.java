/*
 * Feign client for the department to distribution channel link table under /v1/org-channel. It
 * offers a path-based lookup by id and a paged query that posts an OrgChannelReqDto body, and both
 * return results in the shared RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 部门-分销渠道关联表 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IOrgChannelQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/org-channel", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "部门-分销渠道关联表服务")
public interface IOrgChannelQueryApi {

    /**
     * For example, id 7 becomes GET /v1/org-channel/7 and returns a single OrgChannelRespDto.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询部门-分销渠道关联表", notes = "根据id查询部门-分销渠道关联表")
    RestResponse<OrgChannelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The criteria go in the posted OrgChannelReqDto rather than in query parameters, and the
     * result comes back as a PageInfo page.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "部门-分销渠道关联表分页数据", notes = "根据filter查询条件查询部门-分销渠道关联表数据，filter=OrgChannelReqDto")
    RestResponse<PageInfo<OrgChannelRespDto>> queryByPage(@RequestBody OrgChannelReqDto reqDto);
}
