/*
 * Declares the remote read API of the user center as a Spring Cloud OpenFeign client: callers
 * inject this interface and each call becomes an HTTP GET under /v1/user-info on the service named
 * by the yundt.cube.center.user.api.name property, which defaults to yundt-cube-center-user. The
 * yundt.cube.center.user.api property defaults to empty, and Feign then resolves the target by
 * that service name rather than a fixed address. Single-record lookups take the record ID as a
 * path segment. List lookups take an optional JSON query string named example plus pageNum and
 * pageSize, and return results wrapped in a PageHelper PageInfo. Every response is wrapped in
 * RestResponse. Except for the device lookup, each method also sends a filter query parameter,
 * which is required on the annotated methods because its @RequestParam does not set
 * required=false.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.DeviceDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @name : IUserInfoQueryApi.java
 * @description : 用户信息查询接口
 */
@Api(tags = "用户中心：用户信息查询")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}",
        path = "/v1/user-info",
        url = "${yundt.cube.center.user.api:}")
public interface IUserInfoQueryApi {

    /**
     * 查询地址信息（根据主键ID）
     *
     * @param addressId
     * @param filter
     */
    @RequestMapping(value = "/address/{addressId}", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "查询地址信息", notes = "根据地址Id查询指定的地址信息 \t\n addressId:用户地址ID")
    RestResponse<AddressDto> queryAddressById(@NotNull @PathVariable("addressId") Long addressId, @RequestParam("filter") String filter);

    /**
     * 查询开票信息（根据主键ID）
     *
     * @param billInfoId
     */
    @RequestMapping(value = "/bill/{billInfoId}", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "查询开票信息", notes = "根据开票Id查询指定的开票信息\t\n billInfoId:用户开票ID")
    RestResponse<BillInfoDto> queryBillInfoById(@NotNull @PathVariable("billInfoId") Long billInfoId, @RequestParam("filter") String filter);

    /**
     * 查询开票信息列表
     *
     * @param example  查询条件
     * @param pageNum  当前页
     * @param pageSize 每页条数
     */
    @RequestMapping(value = "/bill/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询开票信息列表", notes = "查询开票信息列表（分页）")
    @ApiImplicitParams({@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {username:\"张三\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "过滤条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<BillInfoDto>> queryBillInfoByExample(@RequestParam(name = "example", required = false) String example, @RequestParam("filter") String filter,
                                                     @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询联系人信息（根据主键ID）
     *
     * @param contactId
     */
    @RequestMapping(value = "/contact/{contactId}", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "查询联系人", notes = "根据联系人Id查询指定的联系人信息\t\n contactId:用户联系人ID")
    RestResponse<ContactsInfoDto> queryContactById(@NotNull @PathVariable("contactId") Long contactId, @RequestParam("filter") String filter);

    /**
     * 查询联系人列表
     *
     * @param example  查询条件
     * @param pageNum  当前页
     * @param pageSize 每页条数
     */
    @RequestMapping(value = "/{userId}/contact/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询用户的联系人列表", notes = "查询某个用户下的联系人列表（分页）")
    @ApiImplicitParams({@ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {username:\"张三\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "过滤条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query")})
    RestResponse<PageInfo<ContactsInfoDto>> queryContactsByExample(@NotNull @PathVariable("userId") Long userId,
                                                                   @RequestParam(name = "example", required = false) String example, @RequestParam("filter") String filter,
                                                                   @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize, @RequestParam(name = "sort", required = false) String sort);

    @RequestMapping(value = "{userId}/device/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询用户所拥有的设备信息", notes = "根据用户id查询设备信息")
    RestResponse<List<DeviceDto>> queryDeviceById(@PathVariable("userId") Long userId);
}
