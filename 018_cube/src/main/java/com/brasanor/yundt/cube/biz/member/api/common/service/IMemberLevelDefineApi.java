/*
 * Declares the Feign client for the write side of member level definitions. Each method maps to
 * one HTTP call under /v1/memberLevelDefine on the member center service. The service name comes
 * from a property with a fixed fallback, and an empty url property leaves the call to be resolved
 * by that service name. Besides create, edit, state switch, check and delete, it exposes
 * maintenance calls. These start a level calculation task for a time given as yyyy-MM-dd HH:mm:ss
 * text, delete a data migration cache key, and resend level change messages over an optional page
 * range. The resend type defaults to 1, and the error resend starts from page 1 when no page is
 * given. The contextId keeps this client a separate bean from the query client, which shares the
 * same service name and path.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 会员等级管理--写入
 */
@Api(tags = "会员中心：会员等级定义")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberLevelDefine", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberLevelDefineApi", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelDefineApi {

    /**
     * 编辑等级启用/停用状态
     *
     * @param id    等级id
     * @param state 1-启用等级 2-停用等级
     * @return
     */
    @PutMapping(value = "/state/{id}")
    @ApiOperation(value = "启用/停用会员等级（1启用等级2停用等级）", notes = "启用/停用会员等级（1启用等级2停用等级）")
    @ApiImplicitParams({
            // The id is placed in the URL path and state in the query string, so enabling level 7
            // becomes PUT /v1/memberLevelDefine/state/7?state=1. The interface declares state as a
            // plain Integer, and nothing here restricts it to 1 or 2.
            @ApiImplicitParam(name = "id", value = "等级id", paramType = "path", dataType = "long", required = true),
            @ApiImplicitParam(name = "state", value = "1-启用等级 2-停用等级", paramType = "query", dataType = "integer", required = true)})
    RestResponse<Void> modifyMemberLevelDefineState(@PathVariable("id") Long id,
                                                    @RequestParam("state") Integer state);

    /**
     * 新增等级
     *
     * @param memberLevelDefineCreateReqDto 会员等级定义Dto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员等级", notes = "新增会员等级")
    @ApiImplicitParam(name = "memberLevelDefineCreateReqDto", value = "会员等级定义Dto", paramType = "body", dataType = "MemberLevelDefineCreateReqDto", required = true)
    RestResponse<Long> addMemberLevelDefine(@Valid @RequestBody MemberLevelDefineCreateReqDto memberLevelDefineCreateReqDto);

    /**
     * 编辑会员等级信息
     *
     * @param id                            等级id
     * @param memberLevelDefineUpdateReqDto 会员等级定义编辑Dto
     * @return
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "根据指定id修改信息", notes = "根据id修改信息")
    @ApiImplicitParams({
            // Editing uses PUT on /{id} while removeById uses DELETE on the same pattern, so the
            // HTTP method alone tells the two calls apart. The path id picks the record to change
            // and the body carries the new field values. The @NotNull and @Valid marks declare the
            // constraints that the id and the body are expected to meet.
            @ApiImplicitParam(name = "id", value = "等级id", paramType = "path", dataType = "long", required = true),
            @ApiImplicitParam(name = "memberLevelDefineUpdateReqDto", value = "会员等级定义编辑Dto", paramType = "body", dataType = "MemberLevelDefineUpdateReqDto", required = true)})
    RestResponse<Void> modifyMemberLevelDefine(@NotNull(message = "id不能为空") @PathVariable("id") Long id, @Valid @RequestBody MemberLevelDefineUpdateReqDto memberLevelDefineUpdateReqDto);

    /**
     * @param value          等级名称或金额(金额需整数)
     * @param type           类型(1名字2金额)
     * @param memberModelId  会员体系id
     * @return
     */
    @PostMapping(value = "/check")
    @ApiOperation(value = "校验等级名称和金额是否合法(1名字2金额)，金额需传整数", notes = "校验等级名称和金额是否合法(1名字2金额)，金额需传整数")
    @ApiImplicitParams({
            // Although this is a POST, all three inputs go in the query string and no body is
            // sent. Both kinds of check share the String parameter value. A name is passed as text
            // with type 1, and an amount is passed as the text of a whole number with type 2, for
            // example value=500&type=2&memberModelId=3. The answer is a Boolean, and the check is
            // made within the one member model given by memberModelId.
            @ApiImplicitParam(name = "value", value = "等级名称或金额(金额需整数)", paramType = "query", dataType = "string", required = true),
            @ApiImplicitParam(name = "type", value = "类型(1名字2金额)", paramType = "query", dataType = "integer", required = true),
            @ApiImplicitParam(name = "memberModelId", value = "会员体系id", paramType = "query", dataType = "long", required = true)
    })
    RestResponse<Boolean> checkLevelDefineNameAndGrowth(@RequestParam("value") String value,
                                                        @RequestParam("type") Integer type,
                                                        @RequestParam("memberModelId") Long memberModelId);

    /**
     * 根据指定id删除信息
     *
     * @param id 等级id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据id删除信息", notes = "根据id删除信息 id:等级id")
    @ApiImplicitParam(name = "id", value = "等级id", paramType = "path", dataType = "long", required = true)
    RestResponse<Void> removeById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);

    /**
     * 初始化创建计算等级任务
     *
     * @return
     */
    @PostMapping(value = "/calculateLevelTask")
    @ApiOperation(value = "创建计算等级任务", notes = "创建计算等级任务")
    @ApiImplicitParam(name = "excuteTime", value = "时间（yyyy-MM-dd HH:mm:ss）", paramType = "query", dataType = "string", required = true)
    RestResponse<Void> calculateLevelTask(@RequestParam("excuteTime") String excuteTime);

    /**
     * 删除key
     * @param content
     * @return
     */
    @DeleteMapping(value = "/data/key")
    @ApiOperation(value = "删除数据迁移缓存key", notes = "删除数据迁移缓存key")
    @ApiImplicitParam(name = "content", value = "数据迁移缓存key",paramType = "query", dataType = "string", required = true)
    RestResponse<Void> delectDataKeyByContent(@RequestParam("content")String content);

    ////////////////////////////////////////////////////////////////////////////////////
    //               数据补发
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * 创建mq消息
     *
     * @param pageBeginNum
     * @param pageEndNum
     * @param type
     * @return
     */
    @PostMapping(value = "/create/data")
    @ApiOperation(value = "创建微信京东渠道等级变更mq任务(type:1或者2)", notes = "创建微信京东渠道等级变更mq任务(type:1或者2)")
    @ApiImplicitParams({@ApiImplicitParam(name = "type", value = "(type:1或者2)",paramType = "query", dataType = "integer", defaultValue = "1"),
            @ApiImplicitParam(name = "pageBeginNum", value = "起始页",paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "pageEndNum", value = "终止页",paramType = "query", dataType = "integer")})
    RestResponse<Void> createMqLevelTask(@RequestParam(value = "pageBeginNum", required = false) Integer pageBeginNum,
                                         @RequestParam(value = "pageEndNum", required = false) Integer pageEndNum,
                                         @RequestParam(value = "type", defaultValue = "1") Integer type);

    /**
     * 补发错误mq消息
     *
     * @param pageBeginNum
     * @return
     */
    @PostMapping(value = "/error/task")
    @ApiOperation(value = "补发错误mq消息", notes = "补发错误mq消息")
    @ApiImplicitParam(name = "pageBeginNum", value = "起始页",paramType = "query", dataType = "integer", defaultValue = "1", required = true)
    RestResponse<Void> createErrorTask(@RequestParam(value = "pageBeginNum", defaultValue = "1") Integer pageBeginNum);


    @PostMapping(value = "/create/log")
    @ApiOperation(value = "创建mq消息", notes = "创建mq消息")
    @ApiImplicitParam(name = "jsonObject", value = "错误日志json",paramType = "query", dataType = "string", defaultValue = "1", required = true)
    RestResponse<Void> createLog(@RequestParam("jsonObject") String jsonObject);

}
