/*
 * Serves price-application attachment requests under /v1/attachement by forwarding each one to an
 * injected bean of the same interface. Create, modify and remove go to the IAttachementApi
 * delegate, and lookup by id and paged search go to the IAttachementQueryApi delegate. The
 * controller holds no state of its own and returns each delegate's RestResponse unchanged, so
 * validation rules, id parsing and paging behavior are all handled by the delegates.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IAttachementApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IAttachementQueryApi;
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
 * <p>
 * 价格申请附件 Rest 实现类
 * </p>
 *
 */
@RestController
@RequestMapping(value = {"/v1/attachement"})
public class AttachementRest implements IAttachementApi, IAttachementQueryApi {
    // Injected by @Resource, which matches the field name first and falls back to the type.
    @Resource
    private IAttachementApi attachementApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;


    // @Valid runs bean validation on the JSON body, so an invalid request is rejected before the
    // delegate is reached.
    @Override
    public RestResponse<Long> addAttachement(@Valid @RequestBody AttachementAddReqDto reqDto) {
        return attachementApi.addAttachement(reqDto);
    }

    @Override
    public RestResponse<Void> modifyAttachement(@Valid @RequestBody AttachementModifyReqDto reqDto) {
        return attachementApi.modifyAttachement(reqDto);
    }

    // The ids path segment is passed on as one unparsed string.
    @Override
    public RestResponse<Void> removeAttachement(@PathVariable("ids") String ids) {
        return attachementApi.removeAttachement(ids);
    }

    @Override
    public RestResponse<AttachementRespDto> queryAttachementById(@PathVariable("id") Long id) {
        return attachementQueryApi.queryAttachementById(id);
    }

    // Missing pageNum and pageSize become 1 and 10, so a bare request asks for the first page of
    // ten rows.
    @Override
    public RestResponse<PageInfo<AttachementRespDto>> queryAttachementByPage(@SpringQueryMap AttachementQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return attachementQueryApi.queryAttachementByPage(reqDto, pageNum, pageSize);
    }
}
