/*
 * Declares a Feign client for reading ABAC attribute configuration from the organization user
 * service under /v1/abac-attr. It covers three lookups: attributes linked to an application
 * instance, every attribute, and one attribute by id. It also has paged lookups of role attributes
 * and of attribute-to-application links, plus fetching one such link by id. Every method wraps its
 * result in RestResponse, and the paged ones return PageHelper's PageInfo with its page data. Role
 * paging takes its criteria from a DTO, while the link paging takes a raw filter string with
 * explicit page size and number. The interface holds no state, so calls can be made in any order.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrApplicationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleAttrRespDto;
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

@Api(tags = "用户中心：ABAC模型配置查询服务")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/abac-attr", contextId = "com-brasanor-yundt-cube-center-user-api-IAbacAttrQueryApi")
public interface IAbacAttrQueryApi {

    /**
     * 查询应用关联的属性
     *
     * @param instanceId 应用id
     * @return 属性信息
     */
    @GetMapping(value = "/app/{instanceId}")
    @ApiOperation(value = "查询应用关联的属性", notes = "查询应用关联的属性")
    @Capability(capabilityCode = "user.abac.app-attr")
    RestResponse<List<AbacAttrRespDto>> listAttrByInstanceId(@PathVariable(value = "instanceId") Long instanceId);

    /**
     * 根据角色id,获取角色关联的属性和属性值
     *
     * @param reqDto 角色id
     * @return 角色属性
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据角色id,获取角色关联的属性和属性值", notes = "根据角色id,获取角色关联的属性和属性值")
    @Capability(capabilityCode = "user.abac.page-attr")
    RestResponse<PageInfo<AbacRoleAttrRespDto>> pageRoleAttrByRoleId(@SpringQueryMap AbacAttrQueryReqDto reqDto);

    /**
     * 查询所有abac模型属性项列表
     *
     * @return 属性项列表
     */
    @GetMapping(value = "/all")
    @ApiOperation(value = "查询所有abac模型属性项列表", notes = "查询所有abac模型属性项列表")
    @Capability(capabilityCode = "user.abac.list-all")
    RestResponse<List<AbacAttrRespDto>> listAll();



    /**
     * 通过id查询abac模型属性项详情
     *
     * @param id abac属性id
     * @return 属性项详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "通过id查询abac模型属性项详情", notes = "通过id查询abac模型属性项详情")
    @Capability(capabilityCode = "user.abac.query-by-id")
    RestResponse<AbacAttrRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 通过filter参数分页查询属性项与应用模板关联关系
     */
    @GetMapping(value = "/attr-app/page-by-filter")
    @ApiOperation(value = "通过filter参数分页查询属性项与应用模板关联关系", notes = "通过filter参数分页查询属性项与应用模板关联关系")
    @ApiImplicitParams({
            // These Swagger entries only document the three parameters; the @RequestParam bindings
            // on the method are what put filter, pageSize and pageNum on the URL. The filter
            // string is passed through unchanged, so the server defines its format, not this
            // client.
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "String", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "Integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "Integer", paramType = "query", required = true)})
    @Capability(capabilityCode = "user.abac.attr-app-page-by-filter")
    RestResponse<PageInfo<AbacAttrApplicationRespDto>> pageAttrAppByFilter(@RequestParam(value = "filter") String filter,
                                                                                                         @RequestParam(value = "pageSize") Integer pageSize,
                                                                                                         @RequestParam(value = "pageNum") Integer pageNum);

    /**
     * 根据id查询属性项与应用关联关系详情
     */
    @GetMapping(value = "/attr-app/{id}")
    @ApiOperation(value = "通过id查询属性项与应用关联关系详情", notes = "通过id查询属性项与应用关联关系详情")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "属性项与应用关联关系id", dataType = "String", paramType = "path", required = true)})
    @Capability(capabilityCode = "user.abac.attr-app-query-by-id")
    RestResponse<AbacAttrApplicationRespDto> queryAttrAppById(@PathVariable(value = "id") Long id);
}
