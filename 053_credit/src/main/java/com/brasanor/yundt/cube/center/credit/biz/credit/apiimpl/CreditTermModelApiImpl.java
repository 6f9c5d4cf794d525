/*
 * Exposes create, enable, disable, delete and edit operations for credit term model records. Each
 * call goes straight to the injected service and its outcome is wrapped in a RestResponse. The
 * class keeps no state between calls, so validation and any required order of operations are left
 * to the service.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditTermModelApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 账期配置-接口api实现
 * </p>
 *
 */
@Service("creditTermModelApi")
public class CreditTermModelApiImpl implements ICreditTermModelApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditTermModelService creditTermModelService;

    @Override
    public RestResponse<Long> add(CreditTermModelReqDto creditTermModelReqDto) {
        // The id from the service becomes the response payload; if the service throws, no response
        // is built and the exception reaches the caller.
        final Long id = creditTermModelService.add(creditTermModelReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> enable(Long id) {
        creditTermModelService.enable(id);
        // An empty RestResponse stands for success on void operations; a failure surfaces as an
        // exception thrown by the service before this line.
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> disable(Long id) {
        creditTermModelService.disable(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        creditTermModelService.delete(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> edit(Long id, CreditTermModelReqDto creditTermModelReqDto) {
        // The id is passed alongside the DTO rather than read from it at this layer.
        creditTermModelService.edit(id, creditTermModelReqDto);
        return new RestResponse<>();
    }

}
