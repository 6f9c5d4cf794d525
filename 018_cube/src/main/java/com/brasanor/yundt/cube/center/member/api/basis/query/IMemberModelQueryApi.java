/*
 * Declares a Feign client for read-only GET queries on member models under /v1/member-model,
 * resolving the target service from yundt.cube.center.member.api.name (default
 * yundt-cube-center-member) and an optional base URL from yundt.cube.center.member.api. Each
 * method is independent: there is no shared state and no required call order. Results come back
 * wrapped in RestResponse, either as single DTOs, as plain lists, or as PageHelper PageInfo pages.
 * Search conditions travel as a single query-string parameter rather than as typed request
 * objects, so callers build that string themselves. The whole interface is marked deprecated.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelConfigRespDto;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberModelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员体系-查询服务
 * </p>
 */
@Deprecated
@Api(tags = "会员中心：会员查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-IMemberModelQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-model", url = "${yundt.cube.center.member.api:}")
public interface IMemberModelQueryApi {

    /**
     * 查询会员体系的详细信息
     *
     * @param id
     * @param items
     * @return
     */
    @RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系的详细信息", notes = "根据会员体系的ID查询返回会员体系及其会员权益定义、会员规则、会员等级等 \t\n," +
            "输入items可以查询会员权益定义、会员规则、会员等级等，查多个时可用逗号隔开,如rightsDefine,rule,levelDefine")
    @ApiImplicitParams({
            // The items path segment carries the sub-item names joined by commas and is bound to a
            // String array, so a request such as /v1/member-model/7/sub/rule,levelDefine asks for
            // model 7 together with its rules and level definitions.
            @ApiImplicitParam(name = "id", value = "会员体系Id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "items", value = "会员的附加信息(如“rightsDefine,rule,levelDefine”)", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<MemberModelRespDto> queryMemberModelAndItemsById(@PathVariable("id") Long id, @PathVariable("items") String[] items);

    /**
     * 查询会员体系信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系信息", notes = "根据会员体系ID查询返回会员体系的信息")
    @ApiImplicitParam(name = "id", value = "会员体系Id", dataType = "Long", paramType = "path", required = true)
    RestResponse<MemberModelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询会员体系列表
     *
     * @param example MemberModelEo对象
     * @return
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系列表", notes = "查询会员体系列表，example=MemberModelEo.class")
    @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"张三\"}", dataType = "string", paramType = "query")
    RestResponse<List<MemberModelRespDto>> queryList(@RequestParam(name = "example", required = false) String example);


    /**
     * 分页查询会员体系
     *
     * @param example
     * @param pageNum
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询会员体系列表", notes = "分页查询会员体系列表,example=MemberModelEo.class")
    @ApiImplicitParams({
            // The example string can be either a simple property match such as {name:"..."} or a
            // sqlFilters list in which each entry gives a property, an operator and a value. Here
            // pageNum and pageSize are plain @RequestParam values, which makes them required with
            // no defaults. The config page query below differs by supplying defaults.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"张三\"}或者{\"sqlFilters\": [{ \"property\": \"name\", \"operator\": \"like\", \"value\": \"%测试%\" }]}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberModelRespDto>> queryPage(@RequestParam(name = "example", required = false) String example,@ApiParam("起始页") @RequestParam("pageNum") Integer pageNum,
                                                         @ApiParam("每一页的记录数") @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据ID查询会员体系配置
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/config/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据ID查询会员体系配置", notes = "根据ID查询会员体系配置")
    RestResponse<MemberModelConfigRespDto> queryMemberModelConfigById(@PathVariable(value = "id") Long id);

    /**
     * 分页查询会员体系配置
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/config/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询会员体系配置", notes = "分页查询会员体系配置,filter=MemberModelConfigQueryReqDto.class")
    @ApiImplicitParams({
            // The filter is documented as a MemberModelConfigQueryReqDto but is sent as a String,
            // so the caller must serialise it. pageNum and pageSize fall back to 1 and 10 when
            // omitted, so a call that gives only a filter returns the first page of up to 10
            // configs.
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "MemberModelConfigQueryReqDto")
    })
    RestResponse<PageInfo<MemberModelConfigRespDto>> queryMemberModelConfigByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


}
