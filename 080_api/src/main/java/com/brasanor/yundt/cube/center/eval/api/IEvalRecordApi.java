/*
 * Declares the Feign client for evaluation records under /v1/record, covering edits, follow-up
 * appends, replies, audit, tagging and display flags. Most moderation calls carry only the record
 * id in the path and send no body, so the endpoint that is hit decides the action. Several of them
 * form opposite pairs on one record: anonymous and real name, hide and display, placeTop and
 * cancelTop, addBest and cancelBest. Every call is wrapped in RestResponse, and the calls that
 * post new content return a Long payload.
 */
package com.brasanor.yundt.cube.center.eval.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRecordAddTagsReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRecordAppendReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRecordAuditReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRecordReqDto;
import com.brasanor.yundt.cube.center.eval.api.vo.EvalInitMsgVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client's service name and url come from configuration properties, with a default service
 * name when the name property is unset; every path below is relative to /v1/record.
 */
@Api(tags = "评价中心：评价记录服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/record", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalRecordApi {

    /**
     * Deprecated and labelled for debugging only; it POSTs to the bare /v1/record path, and no
     * validation is declared on its body.
     */
    @ApiOperation(value = "初始化评价记录（仅调试时使用）", notes = "初始化评价记录（仅调试时使用）")
    @Deprecated
    @PostMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Void> initEvalRecord(@RequestBody EvalInitMsgVo initMsgVo);

    @ApiOperation(value = "删除评价记录", notes = "删除评价记录")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "评价记录id", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(produces = "application/json", value = "/{id}")
    RestResponse<Void> removeEvalRecord(@PathVariable("id") Long id);

    @ApiOperation(value = "修改评价记录", notes = "修改评价记录")
    @PutMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Void> modifyEvalRecord(@RequestBody @Validated EvalRecordReqDto evalRecordReqDto);

    /**
     * Switches anonymity using the path id alone; realNameEvalRecord below is its counterpart for
     * the same record.
     */
    @ApiOperation(value = "匿名评价", notes = "匿名评价")
    @PutMapping(value = "/{evalRecordId}/anonymous", produces = "application/json")
    RestResponse<Void> anonymousEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    @ApiOperation(value = "实名评价", notes = "实名评价")
    @PutMapping(value = "/{evalRecordId}/realName", produces = "application/json")
    RestResponse<Void> realNameEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    /**
     * Returns a Long payload, while modifyAppendEvalRecord below takes the same DTO type and
     * returns nothing.
     */
    @ApiOperation(value = "追加评价记录", notes = "追加评价记录")
    @PostMapping(value = "/append", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> appendEvalRecord(@Validated @RequestBody EvalRecordAppendReqDto appendReqDto);

    @ApiOperation(value = "修改追加评价记录", notes = "修改追加评价记录")
    @PutMapping(value = "/modifyAppend", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> modifyAppendEvalRecord(@Validated @RequestBody EvalRecordAppendReqDto appendReqDto);

    /**
     * The route is /updateStatus although the operation is an audit; apart from the route, all
     * input travels in the validated audit DTO body.
     */
    @PutMapping(value = "/updateStatus", produces = "application/json")
    @ApiOperation(value = "审核评价", notes = "根据评价id审核评价")
    RestResponse<Void> auditEvalRecord(@Validated @RequestBody EvalRecordAuditReqDto auditReqDto);

    /**
     * Hide and display are a body-less PUT pair keyed by the record id in the path.
     */
    @PutMapping(value = "/{evalRecordId}/hide", produces = "application/json")
    @ApiOperation(value = "隐藏评价记录", notes = "根据评价id隐藏评价记录")
    RestResponse<Void> hideEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    @PutMapping(value = "/{evalRecordId}/display", produces = "application/json")
    @ApiOperation(value = "显示评价记录", notes = "根据评价id显示评价记录")
    RestResponse<Void> displayEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    /**
     * Top placement and best marking each come as a set-and-cancel pair of body-less PUTs keyed by
     * the record id.
     */
    @PutMapping(value = "/{evalRecordId}/placeTop", produces = "application/json")
    @ApiOperation(value = "置顶评价记录）", notes = "置顶评价记录")
    RestResponse<Void> placeTopEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    @PutMapping(value = "/{evalRecordId}/cancelTop", produces = "application/json")
    @ApiOperation(value = "取消置顶评价记录）", notes = "取消置顶评价记录")
    RestResponse<Void> cancelTopEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    @PutMapping(value = "/{evalRecordId}/addBest", produces = "application/json")
    @ApiOperation(value = "加精评价记录）", notes = "加精评价记录")
    RestResponse<Void> addBestEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    @PutMapping(value = "/{evalRecordId}/cancelBest", produces = "application/json")
    @ApiOperation(value = "取消加精评价记录）", notes = "取消加精评价记录")
    RestResponse<Void> cancelBestEvalRecord(@PathVariable("evalRecordId") Long evalRecordId);

    /**
     * Unlike the id-in-path moderation calls, tagging sends a validated body to the fixed /addTags
     * path.
     */
    @PutMapping(value = "/addTags", produces = "application/json")
    @ApiOperation(value = "评价记录添加标签）", notes = "评价记录添加标签")
    RestResponse<Void> evalRecordAddTags(@Validated @RequestBody EvalRecordAddTagsReqDto addTagsReqDto);

    /**
     * Takes the same EvalRecordAppendReqDto as the append endpoints but posts it to /reply and
     * returns a Long payload.
     */
    @ApiOperation(value = "回复评价记录", notes = "回复评价记录")
    @PostMapping(value = "/reply", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> replyEvalRecord(@RequestBody EvalRecordAppendReqDto appendReqDto);
}
