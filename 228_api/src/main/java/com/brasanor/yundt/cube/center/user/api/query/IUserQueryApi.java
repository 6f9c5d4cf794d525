/*
 * Declares a Spring Cloud OpenFeign client for the user center's read-only endpoints under
 * /v1/user, covering users, tenants, third-party bindings, share-registration relations and user
 * groups. The target service name and URL come from configuration placeholders, with the name
 * defaulting to yundt-cube-center-user and the URL to empty. Every method issues a GET, and its
 * result comes back wrapped in RestResponse; paged queries return a PageHelper PageInfo. Most
 * lookups also take a JSON string named filter that the server parses, and paged calls take
 * pageNum and pageSize as separate query parameters rather than inside that JSON.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RelationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdBindingQueryReq;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 通用Query接口
 *
 *
 */
@Api(tags = "用户中心：用户账户查询服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}",path = "/v1/user",url = "${yundt.cube.center.user.api:}")
public interface IUserQueryApi {

    /**
     * Both the login string and instanceId travel as path segments, and filter is declared without
     * required=false, so it is a required query parameter here, unlike in queryByPhone.
     */
    @RequestMapping(value = "/{loginStr}/app/{instanceId}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据登录名查询用户",
                 notes = "根据登录名查询用户")
    public RestResponse<UserDto> queryByLoginStr(@PathVariable("loginStr") String loginStr, @PathVariable("instanceId") Long instanceId,@RequestParam("filter") String filter);

    /**
     * Only the login-name type sits in the path; loginName itself goes in the query string, and
     * tenantId and instanceId are optional, so a caller may pass null for either to leave that
     * scope out.
     */
    @RequestMapping(value = "/loginName/{loginNameType}",
        produces = "application/json",
        method = RequestMethod.GET)
    @ApiOperation(value = "根据登录名、登录名类型和数据范围查询一个用户信息",
        notes = "根据登录名、登录名类型和数据范围查询一个用户信息")
    public RestResponse<UserDto> queryByLoginNameAndType(@RequestParam(value = "loginName") String loginName, @PathVariable("loginNameType") Integer loginNameType,
                                                         @RequestParam(value = "tenantId", required = false) Long tenantId,
                                                         @RequestParam(value = "instanceId", required = false) Long instanceId);

    /**
     * The phone number is a path segment after the literal "phone", so this two-segment route does
     * not collide with the single-segment queryById mapping; filter may be left out.
     */
    @RequestMapping(value = "/phone/{phone}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据手机号查询用户",
            notes = "根据手机号查询用户")
    public RestResponse<UserDto> queryByPhone(@PathVariable("phone") String phone,@RequestParam(value = "filter",required = false) String filter);

    /**
     * On a Spring MVC server, literal single-segment paths such as /list, /page, /tenant, /third
     * and /relationInfo win over this {userId} pattern, so those requests reach their own handlers
     * rather than being parsed as a Long id.
     */
    @RequestMapping(value = "/{userId}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "查询用户详情",
            notes    = "查询用户详情")
    public RestResponse<UserDto> queryById(@PathVariable("userId") Long userId,@RequestParam(name = "filter",required = false) String filter);

    /**
     * On a Spring MVC server, res is one path segment converted to String[] by splitting on
     * commas; for example /5/info/address,role yields userId 5 and res ["address", "role"].
     */
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "path"),
            @ApiImplicitParam(name = "res", value = "address、personInfo、role、billInfo、organizationInfo，表示查询地址信息、个人信息、角色列表、发票信息、组织信息", dataType = "String[]", paramType = "path")
    })
    @RequestMapping(value = "/{userId}/info/{res}",
            produces = "application/json;charset=UTF-8",
            method = RequestMethod.GET)
    @ApiOperation(value = "查询用户详细信息",
            notes    = "查询用户信息，根据传参res带出相应的资源信息")
    public RestResponse<UserVo> queryByIdAndResource(@PathVariable("userId") Long userId,@PathVariable("res") String[] res,@RequestParam("filter") String filter);

    /**
     * Only example is optional; filter, pageNum and pageSize are required query parameters, and
     * both example and filter carry JSON text rather than typed objects.
     */
    @RequestMapping(value = "/list",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    @ApiOperation(value = "分页查询用户列表",
            notes    = "分页查询用户列表")
    public RestResponse<PageInfo<UserDto>> queryByExample(@RequestParam(name = "example",required = false) String example,
                                                               @RequestParam("filter") String filter,
                                                               @RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);

    /**
     * The filter JSON carries tenant, instance, conditions, sort fields and related resources,
     * while paging stays outside it; for instance queryByPage(json, 1, 20) sends GET
     * /v1/user/page?filter=json&pageNum=1&pageSize=20.
     */
    @RequestMapping(value = "/page",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    @ApiOperation(value = "分页查询用户列表（通用方法）",
            notes = "分页查询用户列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
                    "tenantId：租户ID\n" +
                    "instanceId: 实例ID\n" +
                    "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
                    "reses: 查询关联的对象，如us_user关联的us_address信息\n" +
                    "orderBy：升序字段,多个字段时逗号隔开\n" +
                    "orderByDesc：降序字段,多个字段时逗号隔开\n" +
                    "---------------------------------------------------------------------------------------------------\n" +
                    "示例：\n" +
                    "{\n" +
                    "\t\"tenantId\": 1,\n" +
                    "\t\"instanceId\": 1,\n" +
                    "\t\"filters\": [{\n" +
                    "\t\t\t\"property\": \"userName\",\n" +
                    "\t\t\t\"operator\": \"like\",\n" +
                    "\t\t\t\"value\": \"%liu%\"\n" +
                    "\t\t},\n" +
                    "\t\t{\n" +
                    "\t\t\t\"property\": \"phone\",\n" +
                    "\t\t\t\"operator\": \"eq\",\n" +
                    "\t\t\t\"value\": \"158xxxxxx\"\n" +
                    "\t\t}\n" +
                    "\t],\n" +
                    "\t\"orderBy\": \"createTime\",\n" +
                    "\t\"orderByDesc\": \"id\",\n" +
                    "\t\"reses\": [\"address \", \"personInfo \", \"billInfo\"]\n" +
                    "}")
    public RestResponse<PageInfo<UserDto>> queryByPage(@RequestParam("filter") String filter,
                                                            @RequestParam("pageNum") Integer pageNum,
                                                            @RequestParam("pageSize") Integer pageSize);


    /**
     * Takes the same four parameters as queryByExample, with example optional and the rest
     * required, but pages TenantDto records instead of users.
     */
    @RequestMapping(value = "/tenant",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "分页查询租户列表",
            notes    = "分页查询租户列表")
    public RestResponse<PageInfo<TenantDto>> queryTenantByExample(@RequestParam(name = "example",required = false) String example,
                                                                       @RequestParam("filter") String filter,
                                                                       @RequestParam("pageNum") Integer pageNum,
                                                                       @RequestParam("pageSize") Integer pageSize);

    /**
     * Resolves the single tenant linked to a user id; the extra "tenant" segment keeps this route
     * apart from queryById.
     */
    @RequestMapping(value = "/{userId}/tenant",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据用户ID查询租户信息",
            notes    = "根据用户ID查询租户信息")
    public RestResponse<TenantDto> queryTenantByUserId(@PathVariable("userId") Long userId);


    /**
     * Declared without the public modifier, which changes nothing because interface methods are
     * implicitly public; the literal "tenant" segment keeps this apart from /{userId}/tenant.
     */
    @RequestMapping(value = "/tenant/{id}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据租户ID查询租户信息",
            notes    = "根据租户ID查询租户信息")
    RestResponse<TenantDto> queryTenantById(@PathVariable("id")Long id);

    /**
     * The extra literal "role" segment separates this route from /by/{ids}, so a role code is
     * never read as an id list; example is optional and the paging parameters are required.
     */
    @RequestMapping(value = "/by/role/{roleCode}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据角色编码分页查询用户列表",
            notes    = "根据角色编码分页查询用户列表")
    public RestResponse<PageInfo<UserDto>> queryByRoleCode(
            @PathVariable("roleCode") String roleCode,
            @RequestParam(name = "example",required = false) String example,
            @RequestParam("filter") String filter,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize);

    /**
     * All ids are joined into one path segment, for example "3,8,15", and the result is a plain
     * List with no paging, so the list length is bounded only by what the caller sends.
     */
    @RequestMapping(value = "/by/{ids}",
            produces = "application/json",
            method = RequestMethod.GET)
    @ApiOperation(value = "根据多个用户id查询用户列表",
            notes    = "根据多个用户id查询用户列表,ids多个id逗号连接")
    public RestResponse<List<UserDto>> queryByIdList(@PathVariable("ids") String ids,@RequestParam("filter") String filter);


    /**
     * Marked deprecated; unlike the multi-instance-tenant and /third lookups, it takes no filter,
     * so no tenant or instance scope reaches the server.
     */
    @Deprecated
    @RequestMapping(value = "/openId/{openId}/type/{thirdparyType}", method = RequestMethod.GET)
    @ApiImplicitParams({
            // The documented name thirdparyType matches the path variable name exactly as spelled,
            // which Swagger needs to tie the description to the parameter; the numeric codes are
            // defined by the referenced ThirdPlatform constant class.
            @ApiImplicitParam(name = "openId",  paramType= "path", value = "第三方应用ID", dataType = "string"),
            @ApiImplicitParam(name = "thirdparyType", value = "第三方类型：1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉,参考: com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform\"", paramType= "path", dataType = "integer") })
    @ApiOperation(value = "查询第三方绑定的用户", notes = "根据openId和类型查询第三方绑定的用户")
    public RestResponse<UserDto> queryBindingUser(
            @PathVariable("openId") String openId,
            @PathVariable("thirdparyType") Integer thirdparyType);

    /**
     * Pages RelationInfoDto records; filter, pageNum and pageSize are all required query
     * parameters.
     */
    @RequestMapping(value = "/relationInfo", method = RequestMethod.GET)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "过滤条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    @ApiOperation(value = "查询分享注册人信息", notes = "根据过滤条件查询分享注册人信息")
    public RestResponse<PageInfo<RelationInfoDto>> queryRelationInfo(@RequestParam("filter") String filter,
                                                                 @RequestParam("pageNum") Integer pageNum,
                                                                 @RequestParam("pageSize") Integer pageSize);

    /**
     * GetMapping is shorthand for RequestMapping with GET; the literal "multi-instance-tenant"
     * prefix keeps this route apart from the deprecated openId route, and filter is required.
     */
    @GetMapping("/multi-instance-tenant/openId/{openId}/type/{thirdparyType}")
    @ApiImplicitParams({
            // The openId path value may hold either a third-party openId or a unionId, according
            // to this parameter description.
            @ApiImplicitParam(name = "openId", paramType = "path", value = "第三方应用的用户ID，例如openId或者unionId", dataType = "string"),
            @ApiImplicitParam(name = "thirdparyType", value = "第三方类型：1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉,参考: com" +
                    ".brasanor.yundt.cube.center.user.api.constant.ThirdPlatform\"", paramType = "path", dataType = "integer"),
            @ApiImplicitParam(name = "filter", value = "租户ID、实例ID", paramType = "query", dataType = "String", required = true)})
    @ApiOperation(value = "查询第三方绑定的用户", notes = "根据租户ID、实例ID、openId和第三方类型查询第三方绑定的用户")
    RestResponse<UserDto> queryBindingUserMultiInstanceTenant(@PathVariable("openId") String openId,
                                                              @PathVariable("thirdparyType") Integer thirdparyType,
                                                              @RequestParam("filter") String filter);

    /**
     * The only input is filter, documented as JSON shaped like ThirdBindingQueryReq; the default
     * value shows the expected keys: instanceId, openId, queryType, tenantId, thirdType and
     * unionId.
     */
    @GetMapping("/third")
    @ApiImplicitParams(@ApiImplicitParam(name = "filter", value = "过滤条件,如:租户ID、实例ID",
            required = true, dataTypeClass = ThirdBindingQueryReq.class,
            defaultValue = "{\"instanceId\":1,\"openId\":\"openid\",\"queryType\":0,\"tenantId\":1,\"thirdType\":1,\"unionId\":\"unionId\"}"))
    @ApiOperation(value = "查询第三方绑定的用户", notes = "根据租户ID、实例ID、openId和第三方类型查询第三方绑定的用户")
    RestResponse<UserDto> queryBindingUserByThirdId(@RequestParam("filter") String filter);

    /**
     * Carries no ApiOperation, so Swagger shows no summary for it; it takes the same JSON filter
     * and page parameters as the user paging methods but returns UserGroupDto pages.
     */
    @GetMapping("/user-group/page")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<UserGroupDto>> queryUserGroupByPage(@RequestParam("filter") String filter,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize);

    /**
     * Returns an unpaged List for a single user, in contrast to queryUserGroupByPage; the mapping
     * has no leading slash, which Spring adds when it joins the path to /v1/user.
     */
    @GetMapping("{userId}/user-group")
    @ApiOperation(value = "查询用户所属用户组", notes = "根据用户id查询用户所属用户组,用户和用户组是多对多关系，本接口不查询自子用户组")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "userId", value = "用户id",  paramType = "path", dataType = "long")
    })
    RestResponse<List<UserGroupDto>> findUserGroupOfUser(@PathVariable("userId") Long userId);

}
