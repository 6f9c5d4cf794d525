/*
 * Exposes attachment operations as an API bean that delegates each call to IAttachementService and
 * wraps the outcome in a RestResponse. It holds no state beyond the injected service.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IAttachementApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IAttachementService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 附件信息表Api接口类实现
 * </p>
 *
 */
@Service("attachementApi")
public class AttachementApiImpl implements IAttachementApi {

    @Resource
    private IAttachementService attachementService;

    @Override
    public RestResponse<Long> addAttachement(AttachementAddReqDto reqDto) {
        // The new record's id from the service becomes the response body.
        return new RestResponse<>(attachementService.addAttachement(reqDto));
    }

    @Override
    public RestResponse<Void> modifyAttachement(AttachementModifyReqDto reqDto) {
        attachementService.modifyAttachement(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAttachement(String ids) {
        // The raw ids string is passed through unchanged, so any splitting or parsing happens in
        // the service, unlike the audit API, which parses ids itself.
        attachementService.removeAttachement(ids);
        return RestResponse.VOID;
    }

}
