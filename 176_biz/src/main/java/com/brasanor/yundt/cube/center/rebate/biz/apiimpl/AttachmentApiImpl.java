/*
 * Exposes attachment add, modify and remove operations as a Spring bean that forwards each call to
 * the attachment service and wraps the outcome in a RestResponse; it keeps no state beyond the
 * injected service.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IAttachmentApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IAttachmentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 附件 apiImpl 服务实现类
 * </p>
 *
 */
@Service("attachmentApi")
public class AttachmentApiImpl implements IAttachmentApi {
    @Resource
    private IAttachmentService attachmentService;

    @Override
    public RestResponse<Long> addAttachment(AttachmentAddReqDto reqDto){
        return new RestResponse<>(attachmentService.addAttachment(reqDto));
    }

    @Override
    public RestResponse<Void> modifyAttachment(AttachmentModifyReqDto reqDto){
        attachmentService.modifyAttachment(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAttachment(String ids){
        attachmentService.removeAttachment(ids);
        return RestResponse.VOID;
    }

}
