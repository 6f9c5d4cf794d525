/*
 * Feign client for template messages under /v1/templateMessage. Callers create or edit a message,
 * move it through its status values, and page through stored messages. All three calls are POSTs,
 * and the save call and the page query share the same request DTO.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.NoticeTemplateMessageReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.NoticeTemplateMessageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：模板消息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/templateMessage", url = "${yundt.cube.center.member.api:}")
public interface INoticeTemplateMessageApi {

    @PostMapping(value = "/saveOrUadate")
    @ApiOperation(value = "新增或编辑 模板消息", notes = "新增或编辑 模板消息")
    RestResponse<Void> saveOrUadate(@Valid @RequestBody NoticeTemplateMessageReqDto reqDto);

    /**
     * Status codes per the notes are 1 executed, 2 awaiting approval, 3 rejected, 4 approved and
     * awaiting execution, and 5 voided. Both id and status are required.
     */
    @PostMapping(value = "/updateStatus")
    @ApiOperation(value = "更新模板消息状态", notes = "更新模板消息状态(status:1已执行,2待审批,3已驳回,4(审批通过)待执行,5已作废)")
    RestResponse<Void> updateStatus(@RequestParam(name = "id", required = true) Long id, @RequestParam(name = "status", required = true) Long status);

    /**
     * The body is optional, so a null reqDto sends no filter, while pageNum and pageSize still go
     * in the query string.
     */
    @RequestMapping(value = "/queryByPage", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "分页查询 模板消息", notes = "查询 模板消息")
    RestResponse<PageInfo<NoticeTemplateMessageRespDto>> queryByPage(@RequestBody(required = false) NoticeTemplateMessageReqDto reqDto,
                                                                                    @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);
}
