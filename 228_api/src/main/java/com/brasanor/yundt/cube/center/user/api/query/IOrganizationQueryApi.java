/*
 * Declares a Spring Cloud OpenFeign client for the user center's organization and employee
 * queries. Each call becomes an HTTP GET under /v1/organization and returns a RestResponse
 * wrapper; paged results are wrapped in a PageHelper PageInfo. The service name comes from the
 * yundt.cube.center.user.api.name property, which defaults to yundt-cube-center-user. The url
 * property defaults to empty, and then Feign resolves the service by that name instead of a fixed
 * address. Every method carries a filter query parameter whose @RequestParam leaves required at
 * its default of true, so callers must always send one, even if it is empty.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：组织机构查询服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/organization",
        url = "${yundt.cube.center.user.api:}")
public interface IOrganizationQueryApi {

    /**
     * 查询指定应用实例下的组织机构
     *
     * @param instanceId 应用实例id
     * @return 组织机构
     */
    @RequestMapping(method = RequestMethod.GET)
    @ApiOperation(value = "查询指定应用实例下的组织机构", notes = "请求参数为：\n\t Application-Key 应用实例id")
    RestResponse<OrganizationDto> queryOne(@RequestParam(value = "instanceId") Long instanceId, @RequestParam("filter") String filter);

    /**
     * 根据id组织id或者姓名或者员工编号查询所有员工列表
     *
     * @param organizationId 组织Id
     * @return 员工分页列表
     */
    @RequestMapping(value = "/employees", method = RequestMethod.GET)
    @ApiImplicitParams({
            // Swagger marks only pageNum and pageSize as required, but the filter parameter below
            // does not set required=false, so Spring rejects a request that lacks it. Only
            // organizationId and example are truly optional. Both example and filter are JSON
            // condition strings, for example {name:"..."}, passed in the query string, so they
            // must be URL-encoded.
            @ApiImplicitParam(name = "organizationId", value = "组织id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"张三\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"李四\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    @ApiOperation(value = "根据id或者姓名或者员工编号查询员工列表信息", notes = "返回员工基本信息和所在组织列表，没有扩展信息 查询员工列表")
    RestResponse<PageInfo<EmployeeDto>> queryPage(
            @RequestParam(value = "organizationId", required = false) Long organizationId,
            @RequestParam(value = "example", required = false) String example,
            @RequestParam(value = "filter") String filter,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据id组织id或者姓名或者员工编号查询所有员工列表
     *
     * @param organizationId 组织Id
     * @param userTypes      用户类型数组
     * @return 员工分页列表
     */
    @RequestMapping(value = "/employee/list", method = RequestMethod.GET)
    @ApiImplicitParams({
            // This overload of queryPage differs from the one above in its route (/employee/list)
            // and in taking a userTypes array where the other takes example. Java tells the two
            // apart by their parameter types: (Long, String, String[], Integer, Integer) versus
            // (Long, String, String, Integer, Integer). Because of this, a call passing null as
            // the third argument is ambiguous and needs a cast. Both organizationId and userTypes
            // may be left out.
            @ApiImplicitParam(name = "organizationId", value = "组织id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"李四\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userTypes", value = "用户类型数组", dataType = "String[]", paramType = "query", required = false),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    @ApiOperation(value = "【改造的需求】根据id或者姓名或者员工编号查询员工列表信息:新增userType列表筛选", notes = "返回员工基本信息和所在组织列表，没有扩展信息 查询员工列表")
    RestResponse<PageInfo<EmployeeDto>> queryPage(
            @RequestParam(value = "organizationId", required = false) Long organizationId,
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "userTypes", required = false) String[] userTypes,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize);


    /**
     * 分页查询已激活员工
     */
    @RequestMapping(value = "/employees/user/active", method = RequestMethod.GET)
    @ApiImplicitParams({
            // Only filter and the paging pair are sent. There is no organization or user-type
            // parameter, so any narrowing beyond what the /employees/user/active route selects
            // must go in the filter JSON string. pageNum and pageSize have no defaults here, so
            // both must be given.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"李四\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    @ApiOperation(value = "分页查询已激活员工的数据", notes = "分页查询已激活员工的数据")
    RestResponse<PageInfo<EmployeeDto>> queryPageByActiveUser(@RequestParam(value = "filter") String filter,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize);


    /**
     * 查询员工详情
     */
    @RequestMapping(value = "/employee/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询员工详情", notes = "请求参数为：\n\t id 组织id")
    RestResponse<EmployeeDto> employeeDetail(@PathVariable("id") Long id, @RequestParam("filter") String filter);


    /**
     * 根据用户id查询员工列表
     */
    @RequestMapping(value = "/employee/user/{userId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据用户id查询员工列表", notes = "请求参数为：\n\t userId 用户id")
    RestResponse<List<EmployeeDto>> queryEmployeeByUserId(@PathVariable("userId") Long id, @RequestParam("filter") String filter);


    /**
     * 根据多个用户id查询员工列表
     */
    @GetMapping(value = "/by/{ids}", produces = "application/json")
    @ApiOperation(value = "根据多个用户id查询员工列表", notes = "根据多个用户id查询员工列表，ids多个id逗号连接，id个数不能超过1000")
    RestResponse<List<EmployeeDto>> queryEmployeeByUserIdList(@PathVariable("ids") String ids, @RequestParam("filter") String filter);


    /**
     * 根据组织ID查询组织信息
     *
     * @param id 组织ID
     * @return 组织的信息
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询组织机构信息", notes = "根据组织机构的ID查询返回组织的信息")
    @ApiImplicitParam(name = "id", value = "组织机构Id", dataType = "long", paramType = "path",
            required = true)
    RestResponse<OrganizationDto> queryById(@PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 按照组合条件查询返回所有返回的组织列表(支持分页和动态排序)
     *
     * @param example 组织对象
     * @param filter  可供查询的字段
     * @return 所有通过组合条件获取到的组织机构
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询组织机构列表", notes = "分页查询组织列表")
    @ApiImplicitParams({
            // The sort format is checked by the @Pattern below, ^(.*)_(asc|desc),*$, which needs
            // the whole value to end in _asc or _desc, optionally followed by commas. Example: for
            // "age_desc,name_asc", the greedy group takes "age_desc,name", then "_asc" and the end
            // match, so the value passes. A bare "age" or "age_up" does not. example and sort are
            // optional, while filter, pageNum and pageSize must be present.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"app1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"人事部\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query")
    })
    RestResponse<PageInfo<OrganizationDto>> queryByExample(@RequestParam(value = "example", required = false) String example,
                                                           @RequestParam("filter") String filter,
                                                           @RequestParam("pageNum") Integer pageNum,
                                                           @RequestParam("pageSize") Integer pageSize,
                                                           @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc")
                                                           @RequestParam(value = "sort", required = false) String sort);


    /**
     * 根据指定条件查询指定的组织信息
     *
     * @param id    组织ID
     * @param items 组织机构的附加信息(如“employee,org”)
     * @return 组织的信息及其员工和下级机构
     */
    @RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
    @ApiOperation(value = "查询组织机构的详细信息", notes = "根据组织机构的ID查询返回组织的信息及其员工和下级机构 \t\n" +
            ",输入items可以查询机构下面的员工或者下级机构，或查多个时可用逗号隔开,如employee,org")
    @ApiImplicitParams({
            // items is a path segment bound to a String[]. Spring splits a comma-separated segment
            // such as "employee,org" into two elements, so one request can ask for both the
            // employees and the sub-organizations of the organization id. Swagger lists filter as
            // optional, but the filter @RequestParam keeps its default of required=true.
            @ApiImplicitParam(name = "id", value = "组织机构Id", dataType = "long", paramType = "path",
                    required = true),
            @ApiImplicitParam(name = "items", value = "组织机构的附加信息(如“employee,org”)", dataType = "string", paramType = "path",
                    required = true),
            @ApiImplicitParam(name = "filter", value = "filter", dataType = "string", paramType = "query")
    })
    RestResponse<OrganizationDto> queryOrgAndItemsById(@PathVariable("id") Long id, @PathVariable(value = "items") String[] items,
                                                       @RequestParam("filter") String filter);

    /**
     * 根据租户id查询根组织信息
     *
     * @param tenantId 租户Id
     * @return 根组织的信息
     */
    @RequestMapping(value = "/root/{tenantId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据租户id查询根组织信息", notes = "根据租户Id查询返回租户对应的根组织的信息")
    @ApiImplicitParam(name = "tenantId", value = "租户Id", dataType = "long", paramType = "path", required = true)
    RestResponse<List<OrganizationDto>> queryRootByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam("filter") String filter);
}
