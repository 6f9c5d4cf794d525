package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostByOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPostResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 岗位服务
 **/
@FeignClient(
        name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}",
        url = "${brasanor.yundt.cube_organization-center-user_api:}",
        path = "/v2/post",
        contextId = "com-brasanor-yundt-cube-center-user-api-query-IPostExtQueryApi"
)
@Api(tags = "用户中心：岗位服务(v2)")
public interface IPostExtQueryApi {

    /**
     * 根据id查询岗位
     *
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询岗位", notes = "根据id查询岗位")
    @Capability(capabilityCode = "user.organization.queryPostExtById")
    RestResponse<PostRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 分页查询
     *
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "岗位分页数据", notes = "根据查询条件查询岗位数据")
    @Capability(capabilityCode = "user.organization.queryPostExtByPage")
    RestResponse<PageInfo<PostRespDto>> queryByPage(@SpringQueryMap PostQueryReqDto reqDto,
                                                    @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                    @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);

    /**
     * 根据组织单元过滤岗位
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/by-org")
    @ApiOperation(value = "根据组织单元过滤岗位", notes = "根据组织单元过滤岗位")
    @Capability(capabilityCode = "user.organization.filterPostByOrg")
    RestResponse<List<OrgPostResDto>> filterByOrg(@RequestBody PostByOrgReqDto reqDto);

}
