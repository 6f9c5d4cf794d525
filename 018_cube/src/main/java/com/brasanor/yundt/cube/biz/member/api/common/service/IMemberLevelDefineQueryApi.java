/*
 * Declares the Feign client for reading member level definitions from the member center service,
 * on the same /v1/memberLevelDefine path as the write client but as its own bean through a
 * distinct contextId. Lookups by level id return the level detail, its code, or the next level's
 * data via queryMemberLeveGrowthValue. Lookups by member return the growth value still needed for
 * the next level, or the next level's info with the gap from the current one. The list and page
 * queries take their conditions as one JSON string in the filter parameter. The page query falls
 * back to page 1 and 10 rows when those parameters are missing, and it returns a PageHelper
 * PageInfo carrying the rows with paging data.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberNextLevelDefineRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Swagger tag is the same as on the write client, so both groups of operations appear under
 * one heading in the generated docs.
 */
@Api(tags = "会员中心：会员等级定义")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberLevelDefine", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberLevelDefineQueryApi", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelDefineQueryApi {

    /**
     * 根据等级id查询会员等级详情
     *
     * @param id 等级id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据等级id查询会员等级详情", notes = "根据等级id查询会员等级详情")
    @ApiImplicitParam(name = "id", value = "等级id", paramType = "path", dataType = "long", required = true)
    RestResponse<MemberLevelDefineRespDto> queryMemberLevelDefineDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    /**
     * 根据会员等级id查询等级code
     *
     * @param id 会员等级id
     * @return
     */
    @RequestMapping(value = "/queryMemberLevelCode", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员等级id查询等级code", notes = "根据会员等级id查询等级code")
    @ApiImplicitParam(name = "id", value = "等级id", paramType = "query", dataType = "long", required = true)
    RestResponse<String> queryMemberLevelCode(@RequestParam("id") Long id);

    /**
     * 查询会员距离下一个等级需要的成长值
     *
     * @param value
     * @param type  0会员id1手机号2会员编号3客户编号
     * @return
     */
    @GetMapping(value = "/queryGrowthValueToNextLevel")
    @ApiOperation(value = "查询会员距离下一个等级需要的成长值", notes = "查询会员距离下一个等级需要的成长值{\n" +
            "    \"value\": \"查询值\",\n" +
            "    \"type\": \"类型（0会员id1手机号2会员编号3客户编号）\",\n" +
            "}")
    @ApiImplicitParams({
            // Because value is a String, a numeric member id must also be sent as text, for
            // example value=1001&type=0, while type=1 with a phone number looks the member up by
            // phone. getGrowthValueToNextLevel below skips this choice and takes the member id as
            // a Long. It also has no Swagger annotations, so it gets no summary text in the docs.
            @ApiImplicitParam(name = "value", value = "查询值", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "type", value = "类型（0会员id1手机号2会员编号3客户编号）", paramType = "query", dataType = "int", required = true)})
    RestResponse<Integer> queryGrowthValueToNextLevel(@RequestParam(name = "value") String value,
                                                      @RequestParam(name = "type") Integer type);

    /**
     * 根据会员id查询距离下一个等级需要的成长值
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/getGrowthValueToNextLevel")
    RestResponse<Integer> getGrowthValueToNextLevel(@RequestParam(name = "memberId") Long memberId);


    /**
     * 查询下一等级信息（包含与当前等级的成长值差值）
     *
     * @param memberId 会员id
     * @return
     */
    @GetMapping(value = "/getNextLevelInfo")
    @ApiOperation(value = "查询下一等级信息（包含与当前等级的成长值差值）", notes = "查询下一等级信息（包含与当前等级的成长值差值）")
    @ApiImplicitParam(name = "memberId", value = "会员id", paramType = "query", dataType = "long", required = true)
    RestResponse<MemberNextLevelDefineRespDto> getNextLevelInfo(@RequestParam(name = "memberId") Long memberId);


    /**
     * The path segment queryLeveGrowthValue is used as it stands, so a caller must keep that exact
     * spelling. The answer has the same MemberLevelDefineRespDto type as
     * queryMemberLevelDefineDetail. By the operation text, though, it describes the level after
     * the one whose id is given in queryLevelId, not that level itself.
     */
    @GetMapping(value = "/queryLeveGrowthValue/{queryLevelId}")
    @ApiOperation(value = "根据等级id查询会员等级下一等级信息", notes = "根据等级id查询会员等级下一等级信息")
    @ApiImplicitParam(name = "queryLevelId", value = "等级id", paramType = "path", dataType = "long", required = true)
    RestResponse<MemberLevelDefineRespDto> queryMemberLeveGrowthValue(@NotNull(message = "ID不允许为空") @PathVariable("queryLevelId") Long queryLevelId);

    /**
     * 查询会员等级列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询会员等级列表", notes = "查询会员等级列表 \t\n" +
            " filter:分页查询会员等级条件封装对象JSON{\n" +
            "    \"id\": \"Long等级id\",\n" +
            "    \"memberModelId\": \"string会员体系\",\n" +
            "    \"levelName\": \"String等级名称\",\n" +
            "    \"status\": \"Integer状态 (1.启用 2.禁用)\",\n" +
            "    \"growthValue\": Integer最小成长值,\n" +
            "    \"isRelegation\": 是否降级缓存(1.启用 2.禁用)\n" +
            "}")
    @ApiImplicitParam(name = "filter", value = "分页查询会员等级条件", paramType = "query", dataType = "string", required = true)
    RestResponse<List<MemberLevelDefineRespDto>> queryByList(@RequestParam(name = "filter") String filter);

    /**
     * 分页查询会员等级列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员等级", notes = "分页查询会员等级 \t\n" +
            " filter:分页查询会员等级条件封装对象JSON{\n" +
            "    \"id\": \"Long会员id\",\n" +
            "    \"memberModelId\": \"string会员体系\",\n" +
            "    \"levelName\": \"String等级名称\",\n" +
            "    \"status\": \"Integer状态 (1.启用 2.禁用)\",\n" +
            "    \"growthValue\": Integer最小成长值,\n" +
            "    \"isRelegation\": 是否降级缓存(1.启用 2.禁用)\n" +
            "}")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", defaultValue = "1", dataType = "integer", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", defaultValue = "10", dataType = "integer", required = true)})
    RestResponse<PageInfo<MemberLevelDefineRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

}
