/*
 * Declares an OpenFeign client for the user center's resource queries under /v1/resource. It
 * covers registration channels, user groups, menu buttons, lookup of resources and menus by code,
 * paged resource search and a check for whether a code exists. It uses the same service-name and
 * url placeholders as the organization client, so both resolve to the same service. Every method
 * returns a RestResponse. The two instanceId lookups mark the id @NotNull and send no filter, and
 * only four of the GET methods take a filter. checkResourceExist is the only POST; it sends its
 * DTO as a JSON request body.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 资源信息
 */
@Api(tags = "用户中心：资源信息查询")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/resource",
        url = "${yundt.cube.center.user.api:}")
public interface IResourceQueryApi {

    /**
     * 根据渠道Id查询
     *
     * @return 注册渠道的对象
     */
    @RequestMapping(value = "/channel/{id}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "查询注册渠道", notes = "根据渠道Id查询指定的注册渠道")
    @ApiImplicitParam(name = "id", value = "渠道Id", dataType = "long", paramType = "path", required = true)
    RestResponse<RegisterChannelDto> queryChannelById(@PathVariable("id") Long id, @RequestParam("filter") String filter);


    /**
     * 查询指定实例下的注册渠道列表
     *
     * @return 实例下的注册渠道列表
     */
    @RequestMapping(value = "/channels", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "查询指定实例下的注册渠道列表", notes = "查询指定实例下的注册渠道列表")
    RestResponse<List<RegisterChannelDto>> queryChannelsByApplicationKey(@NotNull @RequestParam(value = "instanceId") Long instanceId);


    /**
     * 按照组合条件查询返回所有返回的注册渠道列表
     *
     * @return 注册渠道列表
     */
    @RequestMapping(value = "/channel/list", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "查询注册渠道列表", notes = "根据渠道的某些字段查询注册渠道列表（分页）")
    @ApiImplicitParams({
            // These are the same paging and sorting conventions as the organization list query.
            // sort must match ^(.*)_(asc|desc),*$, so "name_asc" passes and "name" alone does not.
            // example and sort are optional, while filter, pageNum and pageSize have no defaults
            // and must be sent.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"手机渠道\"}",
                    dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "filter", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query")
    })
    RestResponse<PageInfo<RegisterChannelDto>> queryChannelByExample(@RequestParam(value = "example", required = false) String example,
                                                                     @RequestParam("filter") String filter,
                                                                     @RequestParam("pageNum") Integer pageNum,
                                                                     @RequestParam("pageSize") Integer pageSize,
                                                                     @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc")
                                                                     @RequestParam(value = "sort", required = false) String sort);

    /**
     * 查询用户组
     *
     * @return 用户组信息
     */
    @RequestMapping(value = "/user-group", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "查询指定实例下的用户组", notes = "根据应用实例Id查询指定实例下的用户组")
    RestResponse<UserGroupDto> queryUserGroupByApplicationKey(@NotNull @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 根据菜单id查询按钮集合
     */
    @RequestMapping(value = "/{menuId}/Buttons", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "根据菜单id查询所有按钮信息", notes = "根据菜单id查询所有按钮信息")
    RestResponse<List<ButtonDto>> queryButtonsByMenuId(@PathVariable("menuId") Long menuId, @RequestParam("filter") String filter);

    @RequestMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "根据资源编码查询资源", notes = "res: menus、buttons 时带出其下的菜单树、按钮")
    RestResponse<ResourceQueryResDto> queryResourceByCode(@RequestParam("code") String code,
                                                          @RequestParam(value = "res", required = false) List<String> res,
                                                          @SpringQueryMap ResourceBaseDto resourceDto);

    /**
     * Both instanceId and code are required query parameters, and no filter is taken. The menu is
     * located by the pair, so the same code under a different instance is a separate lookup.
     */
    @RequestMapping(value = "/menu", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "依据实例id以及菜单编码查询菜单及其按钮", notes = "依据实例id以及菜单编码查询菜单及其按钮")
    RestResponse<MenuQueryResDto> queryMenuByInstanceIdAndCode(@RequestParam("instanceId") Long instanceId, @RequestParam("code") String code);

    /**
     * Takes a single required code and returns a list of ResourceQueryResDto for the parent
     * resources of that code. No filter or paging applies, so the whole parent list comes back in
     * one response.
     */
    @RequestMapping(value = "/parents", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "根据资源编码查询所有父级资源", notes = "根据资源编码查询所有父级资源")
    RestResponse<List<ResourceQueryResDto>> queryResourceParentsByCode(@RequestParam("code") String code);

    /**
     * Unlike the other paged queries in these clients, pageNum and pageSize are optional with
     * defaults. When they are absent, Spring binds pageNum=1 and pageSize=10, so a request
     * carrying only filter is served as the first page of ten. filter itself has no default and
     * must be present.
     */
    @RequestMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    @ApiOperation(value = "分页查询资源", notes = "分页查询资源")
    RestResponse<PageInfo<ResourceQueryResDto>> queryByPage(@RequestParam("filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This is the only POST in either client. ResourceValidateDto is serialized as the JSON
     * request body instead of query parameters, and the result is a Boolean wrapped in
     * RestResponse, telling whether the resource code exists.
     */
    @RequestMapping(value = "/exist", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "校验资源编码是否存在", notes = "校验资源编码是否存在")
    RestResponse<Boolean> checkResourceExist(@RequestBody ResourceValidateDto resourceValidateDto);
}
