/*
 * Feign client for personal-info lookups under /v1/personal-info, all sent as GET with a JSON
 * response. Records can be fetched by id, by sourceUid, by a list of ids, by position (the notes
 * call it the job number), or page by page with a JSON filter string. Every lookup except the
 * position one also sends a required filter query parameter. Those lookups return the extended
 * PersonalInfoExtDto, while the position lookup returns the plain PersonalInfoDto.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to base-center-user and the direct URL is read from
 * brasanor.yundt.cube_base-center-user_api. The customer-user client instead reads
 * yundt.cube.center.user.api, so the two clients must be configured separately to reach the same
 * host. The contextId keeps this bean distinct from the other clients that share the service name.
 */
@Api(tags = { "用户中心：个人信息查询服务" })
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/personal-info",
        url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-IPersonalInfoQueryApi")
public interface IPersonalInfoQueryApi {
    /**
     * 根据个人信息id查询
     */
    @RequestMapping(method = RequestMethod.GET, value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据个人信息id查询", notes = "根据个人信息id查询")
    @Capability(capabilityCode = "user.personal-info.query-byid")
    RestResponse<PersonalInfoExtDto> queryByid(@PathVariable("id") Long userId, @RequestParam("filter") String filter);

    // pageNum and pageSize are plain @RequestParam bindings with no defaults, so both are required
    // here, unlike the paged user-domain query that falls back to 1 and 10. The filter is not a
    // bound object but travels as one query value. Nothing on this side checks its shape
    // (tenantId, instanceId, filters of property/operator/value, orderBy, orderByDesc). The result
    // is pagehelper's PageInfo, which carries the page rows together with the paging totals.
    @RequestMapping(method = RequestMethod.GET, value = "/page", produces = "application/json")
    @ApiOperation(
            value = "分页查询个人信息列表（通用方法）",
            notes = "分页查询个人信息列表,filter为查询条件的json字符串，内容如下：\n" +
                    "tenantId：租户ID\n" +
                    "instanceId: 实例ID\n" +
                    "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
                    "orderBy：升序字段,多个字段时逗号隔开\n" +
                    "orderByDesc：降序字段,多个字段时逗号隔开\n"+
                    "---------------------------------------------------------------------------------------------------\n"+
                    "示例：\n"+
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
                    "}"
    )
    @ApiImplicitParams({
            // These Swagger entries only document the parameters for the API page. Feign binds the
            // parameters from the @RequestParam annotations on the method, so renaming a parameter
            // there without updating these entries leaves the docs out of step.
            @ApiImplicitParam(paramType = "query", name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string"),
            @ApiImplicitParam(paramType = "query", name = "pageNum", value = "起始页", dataType = "integer"),
            @ApiImplicitParam(paramType = "query", name = "pageSize", value = "每一页的记录数", dataType = "integer")
    })
    @Capability(capabilityCode = "user.personal-info.query-by-page")
    RestResponse<PageInfo<PersonalInfoExtDto>> queryByPage(@RequestParam("filter") String filter,
                                                        @RequestParam("pageNum") Integer pageNum,
                                                        @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据sourceUid查询个人信息
     *
     * @param souceUid  个人信息sourceUid
     */
    @RequestMapping(method = RequestMethod.GET, value = "/sourceUid/{sourceUid}", produces = "application/json")
    @ApiOperation(value = "根据sourceUID查询个人信息", notes = "根据sourceUID查询个人信息")
    @Capability(capabilityCode = "user.personal-info.query-by-source-uid")
    RestResponse<PersonalInfoExtDto> queryBySourceUid(@PathVariable("sourceUid") Long souceUid, @RequestParam("filter") String filter);

    /**
     * 根据个人信息的id集合批量查询个人信息
     */
    @RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
    @ApiOperation(
            value = "根据个人信息的id集合批量查询",
            notes = "根据个人信息的id集合批量查询"
    )
    @Capability(capabilityCode = "user.personal-info.query-byids")
    RestResponse<List<PersonalInfoExtDto>> queryByids(@RequestParam("ids") List<Long> ids, @RequestParam("filter") String filter);

    /**
     * 根据工号查询个人信息
     */
    @RequestMapping(method = RequestMethod.GET, value = "/getByPosition", produces = "application/json")
    @ApiOperation(value = "根据工号查个人信息", notes = "根据工号查个人信息")
    @Capability(capabilityCode = "user.personal-info.query-by-position")
    RestResponse<PersonalInfoDto> queryByPosition(@RequestParam("position") String position);
}
