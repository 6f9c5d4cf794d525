/*
 * Declares a Feign client for read-only paged lookups around gift card send tasks: the task list
 * itself, plus the send records, member list and template list of a task. Every call is a GET
 * whose query DTO is flattened into query parameters by @SpringQueryMap, next to pageNum and
 * pageSize. Each returns a PageInfo page wrapped in RestResponse. The interface keeps no state, so
 * the calls are independent and can be made in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.card.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardSendTaskMemberQueryDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardSendTaskQueryDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardSendTaskRecordQueryDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardSendTaskTemplateQueryDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.SendTaskMemberInfoDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardSendRecordRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardSendTaskRespDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardTemplateInfoDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Service name and base URL come from properties. When the url property is left at its empty
 * default, Spring Cloud OpenFeign resolves the service by name instead. The contextId keeps this
 * client's bean apart from other clients aimed at the same service name.
 */
@Api(tags = "礼品卡发放相关接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card/send-task", contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardSendQueryApi", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardSendQueryApi {


    /**
     * Resolves to GET /v1/gift-card/send-task/page. The fields of the query DTO become query
     * parameters beside pageNum and pageSize, which the mapping defaults to 1 and 10. Counting
     * starts at 1, so for example pageNum 3 with pageSize 10 asks for items 21 to 30 of the
     * result.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询礼品卡发放任务列表", notes = "分页查询礼品卡发放任务列表")
    @ApiImplicitParams({
            // Documentation only: marks both paging values optional, which matches the
            // defaultValue given on the method parameters below.
            @ApiImplicitParam(name = "pageNum",value = "起始页",required = false,dataType = "integer",paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",required = false,dataType = "integer",paramType = "query")})
    RestResponse<PageInfo<GiftCardSendTaskRespDto>> queryPage(@SpringQueryMap GiftCardSendTaskQueryDto queryDto,
                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * Uses the same paging contract under /record/page, but returns send records rather than
     * tasks. Filtering comes solely from the fields of the record query DTO.
     */
    @GetMapping("/record/page")
    @ApiOperation(value = "分页查询礼品卡发放任务明细记录", notes = "分页查询礼品卡发放任务明细记录")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",value = "起始页",required = false,dataType = "integer",paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",required = false,dataType = "integer",paramType = "query")})
    RestResponse<PageInfo<GiftCardSendRecordRespDto>> queryRecordPageByTask(@SpringQueryMap GiftCardSendTaskRecordQueryDto queryDto,
                                                                            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Pages through the members attached to a send task under /member/page. Page defaults are
     * again 1 and 10, and the member query DTO supplies every other filter.
     */
    @GetMapping("/member/page")
    @ApiOperation(value = "分页查询礼品卡发放任务内----会员列表数据", notes = "分页查询礼品卡发放任务内----会员列表数据")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",value = "起始页",required = false,dataType = "integer",paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",required = false,dataType = "integer",paramType = "query")})
    RestResponse<PageInfo<SendTaskMemberInfoDto>> queryMemberPageByTask(@SpringQueryMap GiftCardSendTaskMemberQueryDto queryDto,
                                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Pages through gift card templates linked to a send task under /template/page. It returns the
     * same GiftCardTemplateInfoDto shape that the template query client serves.
     */
    @GetMapping("/template/page")
    @ApiOperation(value = "分页查询礼品卡发放任务内----礼品卡模板列表数据", notes = "分页查询礼品卡发放任务内----礼品卡模板列表数据")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",value = "起始页",required = false,dataType = "integer",paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",required = false,dataType = "integer",paramType = "query")})
    RestResponse<PageInfo<GiftCardTemplateInfoDto>> queryTemplatePageByTask(@SpringQueryMap GiftCardSendTaskTemplateQueryDto queryDto,
                                                                      @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);
}
