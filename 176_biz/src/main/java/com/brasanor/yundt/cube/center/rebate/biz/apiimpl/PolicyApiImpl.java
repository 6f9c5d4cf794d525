/*
 * Exposes the rebate policy lifecycle (creating, modifying, voiding, submitting and auditing) by
 * delegating each call to the policy service. Apart from add, which wraps the new Long, each
 * method returns RestResponse.VOID after the service returns.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IPolicyApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利主表 apiImpl 服务实现类
 * </p>
 *
 */
@Service("policyApi")
public class PolicyApiImpl implements IPolicyApi {
    @Resource
    private IPolicyService policyService;

    @Override
    public RestResponse<Long> addPolicy(PolicyAddReqDto reqDto){
        return new RestResponse<>(policyService.addPolicy(reqDto));
    }

    @Override
    public RestResponse<Void> modifyPolicy(PolicyModifyReqDto reqDto){
        policyService.modifyPolicy(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Voiding takes only the policy id, with no request body.
     */
    @Override
    public RestResponse<Void> toVoidPolicy(Long id){
        policyService.toVoidPolicy(id);
        return RestResponse.VOID;
    }

    /**
     * Audit passes the id and the audit DTO to the service as separate arguments, and nothing here
     * checks that they agree.
     */
    @Override
    public RestResponse<Void> audit(Long id, PolicyAuditReqDto reqDto) {
        policyService.audit(id, reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> submit(Long id) {
        policyService.submit(id);
        return RestResponse.VOID;
    }


}
