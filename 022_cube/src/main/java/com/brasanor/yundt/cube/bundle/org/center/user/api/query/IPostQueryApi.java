/*
 * Declares a Feign client for read-only post queries at /v1/post on the user-center service:
 * lookup by id, paged search, a short list for drop-down boxes, and the employees under a post
 * code. Each method sends a GET and receives its result inside RestResponse, so callers must
 * unwrap it before use.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BaseBatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/post", contextId = "com-brasanor-yundt-cube-bundle-org-center-user-api-query-IPostQueryApi")
@Api(tags = "用户中心：岗位服务(v1)")
public interface IPostQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询岗位", notes="根据id查询岗位")
    RestResponse<PostReqDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter's fields are expanded into query parameters next to pageNum and pageSize; both
     * paging parameters are optional, with declared defaults of 1 and 10, so omitting them asks
     * for the first page of ten rows. The result is a PageHelper PageInfo carrying the rows
     * together with paging totals.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "岗位分页数据", notes = "根据filter查询条件查询岗位数据，filter=PostReqDto")
    RestResponse<PageInfo<PostPagerRespDto>> queryByPage(@SpringQueryMap PostQueryReqDto filter,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The batch object's fields travel as query parameters; its documented list parameter holds
     * organization codes that narrow the drop-down entries.
     */
    @GetMapping(value = "/comboBox")
    @ApiOperation(value = "岗位下拉框列表", notes = "岗位下拉框列表")
    @ApiImplicitParams(value = {@ApiImplicitParam(value = "组织编码列表", name = "list")})
    RestResponse<List<PostBaseDto>> comboBox(@SpringQueryMap BaseBatchDto<String> batch);

    @GetMapping(value = "/{code}/employee/list")
    @ApiOperation(value="岗位下员工列表", notes="岗位下员工列表")
    RestResponse<List<EmployeePagerRespDto>> employeeList(@PathVariable(value = "code") String code);
}
