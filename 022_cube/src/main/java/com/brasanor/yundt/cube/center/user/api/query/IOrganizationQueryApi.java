/*
 * Declares a Spring Cloud OpenFeign client for the organization side of the user center. Every
 * path below resolves under /v1/organization on the service named by the placeholder, which falls
 * back to organization-center-user. The methods cover employee paging and lookup, organization
 * lookup by id, code or tenant, parent-chain and subordinate queries, user-organization relation
 * paging, and parameterless per-user queries, eight of which also register as data-limit
 * calculation functions. Every method returns a RestResponse wrapper, and paged results wrap a
 * pagehelper PageInfo. The interface holds no state, so calls need no order; each is one HTTP
 * request, and all are GET except the POST at /org-info/by-ids.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.annotation.DataLimitCalcFunc;
import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrgStructureTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 组织机构 查询接口
 * </p>
 *
 */
@Api(tags = "用户中心：组织机构查询服务(v1)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", path = "/v1/organization", url = "${brasanor.yundt.cube_organization-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IOrganizationQueryApi")
public interface IOrganizationQueryApi {

    /**
     * 查询指定应用实例下的组织机构
     */
    @RequestMapping(method = RequestMethod.GET)
    @Capability(capabilityCode = "user.organization.query-one")
    @ApiOperation(value = "查询指定应用实例下的组织机构", notes = "请求参数为： Application-Key 应用实例id 查询条件json字符串没有实际使用, 传{}")
    RestResponse<OrganizationDto> queryOne(@RequestParam("instanceId") Long instanceId,
                                           @RequestParam("filter") String condition);

    /**
     * First of two queryPage overloads. This one binds /employees, keeps the older example
     * parameter beside filter, and falls back to page 1 with 10 rows when pageNum or pageSize is
     * absent. Both overloads carry the same capability code, user.organization.query-page.
     */
    @RequestMapping(value = "/employees", method = RequestMethod.GET)

    @ApiOperation(value = "根据id或者姓名或者员工编号查询员工列表信息", notes = "返回员工基本信息和所在组织列表，没有扩展信息 查询员工列表, 单次查询限额1000条")
    @ApiImplicitParams({
            // organizationId and example are optional, but filter is bound with required left at
            // its default of true, so a filter string has to be sent. Its JSON mirrors
            // EmployeeQueryReqDto rather than being a typed parameter.
            @ApiImplicitParam(name = "organizationId", value = "组织id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "example", value = "(已废弃,新接入使用建议统一使用filter作为查询条件)查询条件json字符串," +
                    "例如 {name:\"张三\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,对应的实体类为: com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto " +
                    ".例如 {\n" +
                    "  \"organizationId\": //对应employee.organization_id," +
                    "\n" +
                    "  \"employeeNo\": \"demoData\"," +
                    "\n" +
                    "  \"station\": \"demoData\"," +
                    "\n" +
                    "  \"name\": \"demoData\"," +
                    "\n" +
                    "  \"email\": \"demoData\"," +
                    "\n" +
                    "  \"phoneNum\": \"demoData\"," +
                    "\n" +
                    "  \"userId\": 1," +
                    "\n" +
                    "  \"tenantId\": 1," +
                    "\n" +
                    "  \"instanceId\": 1," +
                    "\n" +
                    "  \"returnWithUser\": true,//是否返回用户信息" +
                    "\n" +
                    "  \"returnWithOrgIds\": true //是否返回orgIdSet" +
                    "\n" +
                    "}", dataType = "com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query"),
    })
    @Capability(capabilityCode = "user.organization.query-page")
    RestResponse<com.github.pagehelper.PageInfo<EmployeeDto>> queryPage(@RequestParam(name = "organizationId", required = false) Long organizationId, @RequestParam(name = "example", required = false) String example, @RequestParam("filter") String queryPara, @RequestParam(value = "pageNum", required = false, defaultValue = "1")
            Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10")
                                                                                                      Integer pageSize);

    /**
     * Second queryPage overload, bound to /employee/list. It drops the example parameter and adds
     * an optional userTypes array for filtering by user type. It declares pageNum and pageSize as
     * required with no defaults, so unlike /employees a missing page value is not filled in as 1
     * or 10.
     */
    @RequestMapping(value = "/employee/list", method = RequestMethod.GET)
    @ApiOperation(value = "【改造的需求】根据id或者姓名或者员工编号查询员工列表信息:新增userType列表筛选", notes = "返回员工基本信息和所在组织列表" +
            "，" +
            "没有扩展信息 查询员工列表")
    @ApiImplicitParams({
            // The filter example puts instanceId and tenantId beside name, for example
            // {"name":"...","instanceId":1,"tenantId":1}. userTypes is documented as
            // comma-separated and is bound to a String array.
            @ApiImplicitParam(name = "organizationId", value = "组织id", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串," +
                    "例如 {\"name\":\"李四\", \"instanceId\":1, \"tenantId\":1}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "userTypes", value = "用户类型数组(逗号隔开)", dataType =
                    "String[]", paramType = "query", required = false),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query"
                    , required = true),

            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query",
                    required = true),
    })
    @Capability(capabilityCode = "user.organization.query-page")
    RestResponse<com.github.pagehelper.PageInfo<EmployeeDto>> queryPage(@RequestParam(name = "organizationId",
            required = false) Long organizationId, @RequestParam("filter") String queryPara,
                                                                        @RequestParam(name = "userTypes",
                                                                                required = false) String[] userTypes, @RequestParam("pageNum")
                                                                                Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Pages only employees whose user is active, per its operation text, with the same 1000-row
     * cap noted for /employees. All three parameters are required, and no default page or size is
     * declared.
     */
    @RequestMapping(value = "/employees/user/active", method = RequestMethod.GET)
    @ApiImplicitParams({
            // Only name appears in the filter example, but filter is a raw JSON String rather than
            // a typed DTO, so nothing on this side checks which keys it holds.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"李四\"}", dataType = "string"
                    , paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query"
                    , required = true),

            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query",
                    required = true),
    })
    @ApiOperation(value = "分页查询已激活员工的数据", notes = "分页查询已激活员工的数据" +
            "单次查询限额1000条")
    @Capability(capabilityCode = "user.organization.query-page-by-active-user")
    public RestResponse<com.github.pagehelper.PageInfo<EmployeeDto>> queryPageByActiveUser(@RequestParam(
            "filter") String queryPara, @RequestParam("pageNum") Integer pageNum
            ,
                                                                                           @RequestParam("pageSize") Integer pageSize);

    /**
     * Fetches one employee by the id path segment. The notes call filter ineffective, yet it is
     * still bound as required, so callers pass a placeholder such as {}, as the notes on queryOne
     * suggest.
     */
    @RequestMapping(value = "/employee/{id}", method = RequestMethod.GET)

    @ApiOperation(value = "查询员工详情", notes = "请求参数为： id 组织id filter: 该查询参数无效")
    @Capability(capabilityCode = "user.organization.employee-detail")
    RestResponse<EmployeeDto> employeeDetail(@PathVariable("id") Long id,
                                             @RequestParam("filter") String condition);

    /**
     * Looks employees up by user id rather than employee id and returns a list rather than a
     * single record. filter is again required but described as having no effect.
     */
    @RequestMapping(value = "/employee/user/{userId}", method = RequestMethod.GET)

    @ApiOperation(value = "根据用户id查询员工列表", notes = "请求参数为： userId 用户id filter: 该查询参数无效")
    @Capability(capabilityCode = "user.organization.query-employee-by-user-id")
    RestResponse<List<EmployeeDto>> queryEmployeeByUserId(@PathVariable("userId") Long userId,
                                                          @RequestParam("filter") String condition);


    /**
     * The ids segment is one string of user ids joined by commas, for example "12,15,40" for three
     * users, and the notes cap it at 1000 ids. This is the only method here that sets produces,
     * declaring an application/json response.
     */
    @GetMapping(value = "/by/{ids}", produces = {"application/json"})
    @ApiOperation(value = "根据多个用户id查询员工列表", notes = "根据多个用户id查询员工列表，ids多个id逗号连接，id个数不能超过1000")
    @Capability(capabilityCode = "user.organization.query-employee-by-user-id-list")
    RestResponse<List<EmployeeDto>> queryEmployeeByUserIdList(@PathVariable("ids") String ids, @RequestParam("filter") String filter);


    /**
     * Deprecated lookup bound to the single-segment pattern /{id}. Fixed single-segment paths in
     * this interface, such as /employees, /brother, /by-cur-user and /by-org-code, sit beside it,
     * and Spring MVC matching prefers a literal path over a pattern when both fit.
     */
    @Deprecated
    @ApiOperation(value = "查询组织机构信息（废弃）", notes = "根据组织机构的ID查询返回组织的信息 "
            + " filter: 该查询参数无效;废弃：由【com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi.queryById】替换，接口不兼容，type记录区分业务单元、虚拟单元，历史类型：【公司】【部门】由entity_prop_code记录，使用新接口必须结合功能迁移使用接口；")
    @ApiImplicitParam(name = "id", value = "组织机构Id", dataType = "long", paramType = "path", required =
            true)
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.organization.query-by-id")
    RestResponse<OrganizationDto> queryById(@PathVariable("id") Long id,
                                            @RequestParam("filter") String condition);

    @Deprecated
    @ApiOperation(value = "查询组织机构列表（废弃）", notes = "分页查询组织列表" + ";废弃，由【com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi.queryPage  查询组织业务单元虚拟单元】与【com.brasanor.yundt.cube.center.user.api.query.IOrgGroupQueryApi.queryByPage  查询根组织信息】结合使用替换，接口不兼容，type记录区分业务单元、虚拟单元，历史类型："
            + "【公司】【部门】由entity_prop_code记录，使用新接口必须结合功能迁移使用接口；该接口兼容旧逻辑，把entity_prop_code为公司的转为type=0;把entity_prop_code为部门的转为type=1")
    @ApiImplicitParams({
            // example and filter both carry query JSON here, and filter is the one bound as
            // required. example stays optional and may be left out.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串," +
                    "例如 {name:\"app1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "(新接入使用建议统一使用filter作为查询" + "条件)查询条件json字符串,例如 {name:\"人事部\"}", dataType = "string", paramType =
                    "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query"
                    , required = true),

            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query",
                    required = true),

            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string",
                    paramType = "query"),
    })
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.organization.query-by-example")
    RestResponse<com.github.pagehelper.PageInfo<OrganizationDto>> queryByExample(@RequestParam(name = "example", required = false) String example, @RequestParam("filter") String queryPara, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize, @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc") @RequestParam(name = "sort",
            required = false) String sort);

    /**
     * Returns one organization with extra parts chosen by the items path segment. Per the
     * operation notes, "employee,org" asks for both its employees and its child organizations,
     * while "employee" alone asks only for employees.
     */
    @ApiOperation(value = "查询组织机构的详细信息", notes = "根据组织机构的ID查询返回组织的信息及其员工和下级机构,输入items可以查询机构下面的员工或者下级机构，或查多个时可用逗号隔开,如employee,org" +
            "filter格式参考:{\"instanceId\":1,\"tenantId\":1,\"name\":\"aa\"}")
    @ApiImplicitParams({
            // items is a path variable bound to a String array, so Spring splits a comma-separated
            // segment such as employee,org into two entries. The filter example uses the keys
            // instanceId, tenantId and name.
            @ApiImplicitParam(name = "id", value = "组织机构Id", dataType = "long", paramType = "path"
                    , required = true),
            @ApiImplicitParam(name = "items", value = "组织机构的附加信息(如“employee,org”)", dataType = "string",
                    paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "filter", dataType = "string", paramType = "query"),
    })
    @RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.organization.query-org-and-items-by-id")
    RestResponse<OrganizationDto> queryOrgAndItemsById(@PathVariable("id") Long organizationId,
                                                       @PathVariable("items") String[] items,
                                                       @RequestParam("filter") String condition);

    /**
     * Resolves the root organizations of a tenant and returns a list rather than a single
     * organization. filter is bound as required but described as unused.
     */
    @ApiOperation(value = "根据租户id查询根组织信息", notes = "根据租户Id查询返回租户对应的根组织的信息" + " filter: " +
            "该查询参数无效")
    @ApiImplicitParam(name = "tenantId", value = "租户Id", dataType = "long", paramType = "path",
            required = true)
    @RequestMapping(value = "/root/{tenantId}", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.organization.query-root-by-tenant-id")
    RestResponse<List<OrganizationDto>> queryRootByTenantId(@PathVariable("tenantId") Long tenantId,
                                                            @RequestParam("filter") String condition);

    /**
     * Walks from an organization name up to its parents. The result is a list of lists, while the
     * id-based version below returns a single list; a name can match more than one organization,
     * and the extra nesting leaves room for that. name and tenantId are both required, so the name
     * lookup is tied to one tenant.
     */
    @ApiOperation(value = "通过组织名称反查该组织所有父节点", notes = "通过组织名称反查该组织所有父节点")
    @GetMapping(value = "/query/structure/tree")
    @Capability(capabilityCode = "user.organization.query-structure-tree-by-org-name")
    RestResponse<List<List<OrgStructureTreeRespDto>>> queryStructureTreeByOrgName(@RequestParam(value = "name") String orgName, @RequestParam(value = "tenantId") Long tenantId);


    /**
     * Id-based counterpart of /query/structure/tree. An id names one organization, so one flat
     * list of OrgStructureTreeRespDto holds its parent chain. No filter parameter is taken.
     */
    @ApiOperation(value = "通过组织id反查该组织所有父节点", notes = "通过组织id反查该组织所有父节点")
    @ApiImplicitParam(name = "orgId", value = "组织id", dataType = "Long", paramType = "path", required =
            true)
    @GetMapping(value = "/query/org/{orgId}/structure/tree")
    @Capability(capabilityCode = "user.organization.query-structure-tree-by-org-id")
    RestResponse<List<OrgStructureTreeRespDto>> queryStructureTreeByOrgId(@PathVariable("orgId") Long orgId);

    /**
     * Returns one OrgAndOrgInfoRespDto combining an organization with its company details;
     * /org-info/by-ids returns the same type for many ids. The segment is spelled org-Info with a
     * capital I, and Spring path matching is case-sensitive by default.
     */
    @ApiOperation(value = "根据组织id查询组织及企业详情", notes = "根据组织id查询组织及企业详情")
    @GetMapping(value = "/{orgId}/org-Info")
    @Capability(capabilityCode = "user.organization.query-org-and-org-info")
    RestResponse<OrgAndOrgInfoRespDto> queryOrgAndOrgInfo(@PathVariable("orgId") Long orgId);

    /**
     * 查询未关联当前组织的员工列表
     *
     * @param orgId        组织id
     * @param employeeName 员工姓名
     * @param employeeNo   员工编号
     * @param pageNum      起始页
     * @param pageSize     每一页的记录数
     */
    @RequestMapping(value = "employee-list", method = RequestMethod.GET)
    @ApiOperation(value = "查询未关联当前组织的员工列表", notes = "查询未关联当前组织的员工列表")
    @Capability(capabilityCode = "user.organization.query-not-relate-employees-by-org-id")
    RestResponse<PageInfo<EmployeeDto>> queryNotRelateEmployeesByOrgId(@RequestParam(
            "orgId") Long orgId,
                                                                       @RequestParam(value =
                                                                               "employeeName", required = false) String employeeName,
                                                                       @RequestParam(value =
                                                                               "employeeNo", required = false) String employeeNo,
                                                                       @RequestParam(value =
                                                                               "phoneNum", required = false) String phoneNum,
                                                                       @RequestParam(
                                                                               value = "pageNum",
                                                                               defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(
                                                                               value = "pageSize",
                                                                               defaultValue = "10") Integer pageSize);

    /**
     * 查询已关联当前组织的员工列表
     *
     * @param orgId        组织id
     * @param employeeName 员工姓名
     * @param employeeNo   员工编号
     * @param pageNum      起始页
     * @param pageSize     每一页的记录数
     */
    @RequestMapping(value = "org/{orgId}/employee-list", method = RequestMethod.GET)
    @ApiOperation(value = "查询当前组织关联的员工列表", notes = "查询当前组织关联的员工列表")
    @Capability(capabilityCode = "user.organization.query-relate-employees-by-org-id")
    public RestResponse<PageInfo<EmployeeDto>> queryRelateEmployeesByOrgId(@PathVariable(
            "orgId") Long orgId,
                                                                           @RequestParam(value =
                                                                                   "employeeName", required = false) String employeeName,
                                                                           @RequestParam(value =
                                                                                   "employeeNo", required = false) String employeeNo,
                                                                           @RequestParam(value =
                                                                                   "phoneNum", required = false) String phoneNum,
                                                                           @RequestParam(
                                                                                   value = "pageNum",
                                                                                   defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(
                                                                                   value = "pageSize",
                                                                                   defaultValue = "10") Integer pageSize);

    /**
     * 查询未关联员工的用户
     *
     * @param userName 名称
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @RequestMapping(value = "user/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询未关联员工的用户列表", notes = "查询未关联员工的用户列表")
    @Capability(capabilityCode = "user.organization.query-not-relate-employee-users")
    RestResponse<PageInfo<UserRespDto>> queryNotRelateEmployeeUsers(@RequestParam(value =
            "userName", required = false) String userName, @RequestParam(value = "pageNum",
            defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize",
            defaultValue = "10") Integer pageSize);

    /**
     * 查询用户已关联组织
     *
     * @param userId   用户id
     */
    @GetMapping("user/{userId}/relate")
    @ApiOperation(value = "查询用户已关联的组织", notes = "查询用户已关联的组织")
    @Capability(capabilityCode = "user.organization.query-user-org-relation")
    RestResponse<PageInfo<OrganizationDto>> queryUserOrgRelation(@PathVariable("userId") Long userId,
                                                                 @RequestParam(value = "pageNum", defaultValue =
                                                                         "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", defaultValue =
                                                                         "10") Integer pageSize);
    
    /**
     * Takes no parameters, so the caller does not pass the user whose employee-organization links
     * are followed as an argument. The result is a plain list, not paged, unlike
     * queryUserOrgRelation by userId.
     */
    @ApiOperation(value = "查询用户所在（通过员工-组织关联）的组织列表", notes = "查询用户所在（通过员工-组织关联）的组织列表")
    @GetMapping("user/org-list")
    @Capability(capabilityCode = "user.organization.query-user-org-list")
    RestResponse<List<OrganizationDto>> queryUserOrgList();

    /**
     * 查询组织已关联的用户
     *
     * @param reqDto   查询条件
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping("user/relate")
    @ApiOperation(value = "查询组织已关联的用户", notes = "查询组织已关联的用户")
    @Capability(capabilityCode = "user.organization.query-user-org-relation")
    RestResponse<PageInfo<UserRespDto>> queryUserOrgRelation(@SpringQueryMap UserOrgRelationQueryReqDto reqDto,
                                                             @RequestParam(value = "pageNum", defaultValue =
                                                                     "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", defaultValue =
                                                                     "10") Integer pageSize);

    /**
     * 查询组织未关联的用户
     *
     * @param reqDto   查询条件
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping("user/no-relate")
    @ApiOperation(value = "查询组织未关联的用户", notes = "查询组织未关联的用户")
    @Capability(capabilityCode = "user.organization.query-user-org-no-relation")
    RestResponse<PageInfo<UserRespDto>> queryUserOrgNoRelation(@SpringQueryMap UserOrgRelationQueryReqDto reqDto,
                                                               @RequestParam(value = "pageNum", defaultValue =
                                                                       "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", defaultValue =
                                                                       "10") Integer pageSize);

    @GetMapping(value = "/by-cur-user")
    @ApiOperation(value = "获取当前登录用户可查看的组织节点(仅针对登录用户)，该接口需与数据权限函数一起使用，默认返回所有组织列表")
    @Capability(capabilityCode = "user.organization.query-org-by-curUser")
    RestResponse<List<OrganizationDto>> queryOrgByCurUser(@SpringQueryMap UserOrgQueryReqDto reqDto);

    /**
     * The orgId path segment binds to the parameter pid. Per its operation text, the result
     * includes the organization itself along with its subordinates. Its path differs from the
     * parameterless /all/subordinate only by the trailing id.
     */
    @GetMapping(value = "/all/subordinate/{orgId}")
    @ApiOperation(value = "获取当前组织的下级组织列表，包括当前组织")
    @Capability(capabilityCode = "user.organization.query-Subordinate-org-by-parentId")
    RestResponse<List<OrganizationDto>> querySubordinateOrgByParentId(@PathVariable("orgId") Long pid);

    /**
     * First of eight parameterless id queries marked with DataLimitCalcFunc. In each one funcName
     * equals the Java method name and beanName is empty. Each returns a list of organization ids
     * rather than DTOs; this one gives the direct superior organizations.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryDirectSuperiorOrgIds", desc = "用户中心：用户直属上级组织")
    @GetMapping(value = "/direct/superior")
    @ApiOperation(value = "查询用户直属上级组织id列表")
    @Capability(capabilityCode = "user.organization.query-direct-superior-orgids")
    RestResponse<List<Long>> queryDirectSuperiorOrgIds();

    /**
     * Covers every superior level rather than only the direct one. Unlike its siblings, the method
     * name ends in IdList, and the path is /all/superior.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryAllSuperiorOrgIdList", desc = "用户中心：用户所有上级组织")
    @GetMapping(value = "/all/superior")
    @ApiOperation(value = "用户所有上级组织id列表")
    @Capability(capabilityCode = "user.organization.query-all-superior-orgIdList")
    RestResponse<List<Long>> queryAllSuperiorOrgIdList();

    /**
     * Direct subordinates only; /all/subordinate widens this to every level below.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryDirectSubordinateOrgIds", desc = "用户中心：用户直属下级组织")
    @GetMapping(value = "/direct/subordinate")
    @ApiOperation(value = "查询用户直属下级组织id列表")
    @Capability(capabilityCode = "user.organization.query-direct-subordinate-orgIds")
    RestResponse<List<Long>> queryDirectSubordinateOrgIds();

    /**
     * Adds all lower levels to the direct subordinates. The path has no trailing id, unlike
     * /all/subordinate/{orgId}, which takes the starting organization explicitly.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryAllSubordinateOrgIds", desc = "用户中心：用户全部下级组织")
    @GetMapping(value = "/all/subordinate")
    @ApiOperation(value = "查询用户全部下级组织id列表")
    @Capability(capabilityCode = "user.organization.query-all-subordinate-orgIds")
    RestResponse<List<Long>> queryAllSubordinateOrgIds();

    /**
     * Sibling organizations, returned as ids. The two queries that follow extend this set one
     * level down or to every level down.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryBrotherOrgIds", desc = "用户中心：用户兄弟组织")
    @GetMapping(value = "/brother")
    @ApiOperation(value = "查询用户兄弟组织id列表")
    @Capability(capabilityCode = "user.organization.query-brother-orgIds")
    RestResponse<List<Long>> queryBrotherOrgIds();

    /**
     * Ids of the direct children of the sibling organizations, one level below the set from
     * /brother.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryBrotherDirectSubordinateOrgIds", desc = "用户中心：用户兄弟组织的直属下级组织")
    @GetMapping(value = "/brother/direct/subordinate")
    @ApiOperation(value = "查询用户兄弟组织的直属下级组织id列表")
    @Capability(capabilityCode = "user.organization.query-brother-direct-subordinate-orgIds")
    RestResponse<List<Long>> queryBrotherDirectSubordinateOrgIds();

    /**
     * Ids of every descendant of the sibling organizations, not only the first level returned by
     * /brother/direct/subordinate.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryBrotherAllSubordinateOrgIds", desc = "用户中心：用户兄弟组织的所有下级组织")
    @GetMapping(value = "/brother/all/subordinate")
    @ApiOperation(value = "查询用户兄弟组织的所有下级组织id列表")
    @Capability(capabilityCode = "user.organization.query-brother-all-subordinate-orgIds")
    RestResponse<List<Long>> queryBrotherAllSubordinateOrgIds();

    /**
     * Ids of the organizations the user belongs to, with no superiors or subordinates added. It is
     * the last of the eight DataLimitCalcFunc methods.
     */
    @DataLimitCalcFunc(beanName = "", funcName = "queryCurrentUserOrgIds", desc = "用户中心：用户所在组织")
    @GetMapping(value = "/current/org")
    @ApiOperation(value = "查询用户所在组织Id")
    @Capability(capabilityCode = "user.organization.query-current-user-orgIds")
    RestResponse<List<Long>> queryCurrentUserOrgIds();


    /**
     * Unlike the current-user queries around it, this takes an explicit userId path segment and
     * returns full OrganizationDto records. The path /{userId}/org begins with an id, like /{id}
     * and /{id}/sub/{items}, and differs from them only in its trailing segment.
     */
    @GetMapping(value = "/{userId}/org")
    @ApiOperation(value = "查询用户所属组织列表")
    @Capability(capabilityCode = "user.organization.query-belong-org-by-user-id")
    RestResponse<List<OrganizationDto>> queryBelongOrgByUserId(@PathVariable("userId") Long userId);

    /**
     * DTO counterpart of /direct/superior. It reuses that method's capability code,
     * user.organization.query-direct-superior-orgIds.
     */
    @GetMapping(value = "/direct/superior-list")
    @ApiOperation(value = "查询用户直属上级组织列表")
    @Capability(capabilityCode = "user.organization.query-direct-superior-orgIds")
    RestResponse<List<OrganizationDto>> queryDirectSuperiorOrgList();

    /**
     * DTO counterpart of /direct/subordinate, with its own capability code ending in orgList.
     */
    @GetMapping(value = "/direct/subordinate-list")
    @ApiOperation(value = "查询用户直属下级组织列表")
    @Capability(capabilityCode = "user.organization.query-direct-subordinate-orgList")
    RestResponse<List<OrganizationDto>> queryDirectSubordinateOrgList();

    /**
     * DTO counterpart of /all/subordinate. Its path reads all/subordinate-list, while the tree
     * variant reverses the order to subordinate/all/tree.
     */
    @GetMapping(value = "/all/subordinate-list")
    @ApiOperation(value = "查询用户全部下级组织列表")
    @Capability(capabilityCode = "user.organization.query-all-subordinate-orgList")
    RestResponse<List<OrganizationDto>> queryAllSubordinateOrgList();

    /**
     * Same subordinates as /all/subordinate-list but, per its operation text, arranged as a tree.
     * The declared element type is still OrganizationDto, the same as in the flat list.
     */
    @ApiOperation(value = "查询用户全部下级组织，并以树状结构返回")
    @GetMapping(value = "/subordinate/all/tree")
    @Capability(capabilityCode = "user.organization.query-all-subordinate-orgTree")
    RestResponse<List<OrganizationDto>> queryAllSubordinateOrgTree();

    /**
     * DTO counterpart of /brother, returning full records for the sibling organizations instead of
     * ids.
     */
    @GetMapping(value = "/brother-list")
    @ApiOperation(value = "查询用户兄弟组织列表")
    @Capability(capabilityCode = "user.organization.query-brother-subordinate-orgList")
    RestResponse<List<OrganizationDto>> queryBrotherOrgList();

    /**
     * Looks up one organization by its code. instanceId is optional, so a call may narrow the
     * lookup to an instance or leave it out. This method and the two after it carry no capability
     * code.
     */
    @GetMapping(value = "/by-org-code")
    @ApiOperation(value = "根据组织编码查询组织")
    RestResponse<OrganizationDto> queryOneByOrgCode(@RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam("orgCode") String orgCode);

    /**
     * List form of /by-org-code. orgCodeList is bound as a request parameter holding a List of
     * strings, so the codes travel in the query string, and instanceId is optional as before.
     */
    @GetMapping(value = "/list/by-org-code")
    @ApiOperation(value = "根据组织编码列表查询组织")
    RestResponse<List<OrganizationDto>> queryListByOrgCode(@RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam("orgCodeList") List<String> orgCodeList);

    /**
     * The only POST here. The organization ids go as a JSON array in the request body, for example
     * [101,102], rather than in the URL. Results use the same type as /{orgId}/org-Info.
     */
    @PostMapping(value = "/org-info/by-ids")
    @ApiOperation(value = "根据组织ID列表查询组织及公司信息")
    RestResponse<List<OrgAndOrgInfoRespDto>> queryOrgAndOrgInfoByIds(@RequestBody List<Long> orgIds);
}
