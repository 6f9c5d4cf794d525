/*
 * Exposes attachment records over HTTP under /v1/attachement, offering create, modify, remove,
 * fetch-by-id and paged query calls. Every write is handed to the injected IAttachmentApi bean and
 * every read to the injected IAttachmentQueryApi bean. The delegate's RestResponse is returned
 * unchanged. Because the controller implements the same two interfaces it injects, the injected
 * beans must be implementations other than this controller for calls to reach real logic.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IAttachmentApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.AttachmentRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IAttachmentQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: 附件信息定义</p>
 *
 */
@RestController
@RequestMapping("/v1/attachement")
public class AttachmentRest implements IAttachmentApi, IAttachmentQueryApi {

    @Resource
    private IAttachmentApi attachmentApi;

    @Resource
    private IAttachmentQueryApi attachmentQueryApi;

    @Override
    public RestResponse<Long> addAttachment(@Valid @RequestBody AttachmentAddReqDto attachmentAddDto) {
        return attachmentApi.addAttachment(attachmentAddDto);
    }

    @Override
    public RestResponse<Void> modifyAttachment(@Valid @RequestBody AttachmentModifyReqDto attachmentModifyDto) {
        return attachmentApi.modifyAttachment(attachmentModifyDto);
    }

    /**
     * The ids path text is passed on as one string with no parsing here, so its accepted format is
     * whatever the delegate splits or converts.
     */
    @Override
    public RestResponse<Void> removeAttachment(@PathVariable(name = "ids") String ids) {
        return attachmentApi.removeAttachment(ids);
    }

    /**
     * The id path segment binds to a Long, so non-numeric text fails conversion before the query
     * bean is reached.
     */
    @Override
    public RestResponse<AttachmentRespDto> queryAttachmentById(@PathVariable("id") Long id) {
        return attachmentQueryApi.queryAttachmentById(id);
    }

    /**
     * Omitted pageNum and pageSize fall back to 1 and 10, so a request with neither gets the first
     * ten matches; the filter DTO is not validated.
     */
    @Override
    public RestResponse<PageInfo<AttachmentRespDto>> queryAttachmentByPage(@SpringQueryMap AttachmentQueryReqDto attachmentQueryDto,
    @RequestParam(name="pageNum", required = false, defaultValue="1")  Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10")
                                                                                           Integer pageSize) {
        return attachmentQueryApi.queryAttachmentByPage(attachmentQueryDto, pageNum, pageSize);
    }
}
