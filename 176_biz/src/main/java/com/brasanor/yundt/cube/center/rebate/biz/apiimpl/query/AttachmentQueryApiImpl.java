/*
 * Exposes attachment lookups as a query API: each method forwards its arguments unchanged to the
 * injected attachment service and wraps what the service returns in a RestResponse, with no
 * checks, defaults or state of its own.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.AttachmentRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IAttachmentQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IAttachmentService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("attachementQueryApi")
public class AttachmentQueryApiImpl implements IAttachmentQueryApi {
    @Resource
    private IAttachmentService attachementService;

    @Override
    public RestResponse<AttachmentRespDto> queryAttachmentById(Long id) {
        return new RestResponse<>(this.attachementService.queryAttachmentById(id));
    }

    @Override
    public RestResponse<PageInfo<AttachmentRespDto>> queryAttachmentByPage(AttachmentQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.attachementService.queryAttachmentByPage(reqDto,pageNum,pageSize));
    }
}
