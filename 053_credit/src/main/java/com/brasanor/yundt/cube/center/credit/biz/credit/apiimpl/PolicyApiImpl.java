/*
 * Exposes add, enable, disable, delete and edit operations for credit policies. Each one delegates
 * to the policy service and wraps the result in a RestResponse, keeping no state of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.IPolicyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IPolicyService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用政策 接口api实现
 * </p>
 *
 */
@Service("policyApi")
public class PolicyApiImpl implements IPolicyApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private IPolicyService policyService;

    @Override
    public RestResponse<Long> add(PolicyReqDto dto) {
        Long id = policyService.add(dto);
        // The raw RestResponse constructor carries the new id as its payload, and the declared
        // return type supplies the Long type argument.
        return new RestResponse(id);
    }

    @Override
    public RestResponse<Void> enable(Long id) {
        policyService.enable(id);
        // A payload-free response stands for success; any failure propagates as an exception from
        // the service before this line is reached.
        return new RestResponse();
    }

    @Override
    public RestResponse<Void> disable(Long id) {
        policyService.disable(id);
        return new RestResponse();
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        policyService.delete(id);
        return new RestResponse();
    }

    @Override
    public RestResponse<Void> edit(Long id, PolicyReqDto dto) {
        policyService.edit(id, dto);
        return new RestResponse();
    }

}
