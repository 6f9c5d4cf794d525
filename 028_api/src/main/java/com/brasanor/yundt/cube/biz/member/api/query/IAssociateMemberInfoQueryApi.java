/*
 * Declares a Feign client for potential-customer lookups on the member service under
 * /v1/associate-member; every request is a GET returning a RestResponse. A single record is
 * fetched by phone, by id, by member id, or by openId with an optional unionId, which the API
 * documentation says takes precedence. Lists come back as PageInfo pages, either from a JSON
 * filter with optional sorting or from a set of optional identifiers scoped by tenant and
 * instance. The service name and base URL are read from configuration properties.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.AssociateMemberRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * pageNum and pageSize are required on both list methods. queryPage also requires tenantId and
 * instanceId, while id, phone, openId and associateTag stay optional; associateTag is documented
 * with the values 1 and 2. The sort value of queryByExample carries the pattern
 * ^(.*)_(asc|desc),*$. For example, "age_desc" matches, and "age_desc,name_asc" also matches
 * because the greedy group takes "age_desc,name" before the final _asc, while "age" alone fails.
 * phone, id and memberId are bound from the URL path rather than the query string.
 */
@Api(tags = "潜客查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/associate-member", url = "${yundt.cube.center.member.api:}")
public interface IAssociateMemberInfoQueryApi {


    /**
     * 分页查询潜客列表
     *
     * @param filterStr
     * @param pageNum
     * @param pageSize
     * @param sortStr
     * @return
     */
    @RequestMapping(value = "/list", method = {RequestMethod.GET})
    @ApiOperation(value = "查询潜客列表", notes = "分页查询潜客列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"潜客1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query")})
    public RestResponse<PageInfo<AssociateMemberRespDto>> queryByExample(@RequestParam(value = "filter") String filterStr, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize,
                                                                         @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc") @RequestParam(value = "sort", required = false) String sortStr);

    /**
     * 根据手机查询潜客信息
     *
     * @param phone
     * @return
     */
    @RequestMapping(value = "/{phone}", method = {RequestMethod.GET})
    @ApiOperation(value = "根据手机查询潜客", notes = "根据手机查询潜客")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberByPhone(@PathVariable(value = "phone") String phone);

    /**
     * 根据id查询潜客信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/getById/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "根据id查询潜客", notes = "根据id查询潜客")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberById(@PathVariable(value = "id") Long id);

    /**
     * 根据openId或unionId查询潜客信息
     *
     * @param unionId
     * @param openId
     * @return
     */
    @RequestMapping(value = "/unionId/openId", method = RequestMethod.GET)
    @ApiOperation(value = "根据openId或unionId查询潜客(unionId优先)", notes = "根据openId或unionId查询潜客(unionId优先)")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberByOpenIdOrUnionId(@RequestParam(value = "unionId", required = false) String unionId,
                                                                                      @RequestParam(value = "openId") String openId);


    /**
     * 根据会员id查询潜客信息
     *
     * @param memberId
     * @return
     */
    @RequestMapping(value = "/getByMemberId/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员id查询潜客信息", notes = "根据会员id查询潜客信息")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberByMemberId(@PathVariable(value = "memberId") Long memberId);

    /**
     * 根据id，openid ，phone，associateTag分页查询客户列表
     *
     * @param id
     * @param phone
     * @param openId
     * @return
     */
    @RequestMapping(value = "/queryPage", method = {RequestMethod.GET})
    @ApiOperation(value = "分页查询潜客列表，潜客ID，手机号，openid，三者不能为空", notes = "分页查询潜客列表，潜客ID，手机号，openid，三者不能为空")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "潜客ID", dataType = "long", paramType = "query"),
            @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId", value = "openId", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "associateTag", value = "潜客标识(1：微信 2：电商)", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "tenantId", value = "租户ID", dataType = "long", paramType = "query", required = true),
            @ApiImplicitParam(name = "instanceId", value = "实例ID", dataType = "long", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<AssociateMemberRespDto>> queryPage(@RequestParam(value = "id", required = false) Long id,
                                                                    @RequestParam(value = "phone", required = false) String phone,
                                                                    @RequestParam(value = "openId", required = false) String openId,
                                                                    @RequestParam(value = "associateTag", required = false) Integer associateTag,
                                                                    @RequestParam(value = "pageNum") Integer pageNum,
                                                                    @RequestParam(value = "pageSize") Integer pageSize,
                                                                    @RequestParam(value = "tenantId") Long tenantId,
                                                                    @RequestParam(value = "instanceId") Long instanceId);
}
