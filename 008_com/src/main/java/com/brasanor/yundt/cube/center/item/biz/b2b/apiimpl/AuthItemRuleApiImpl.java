package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 权限模型规则apiImpl
 * </p>
 */
@Service
public class AuthItemRuleApiImpl implements IAuthItemRuleApi {
    /**
     * Thin adapter. Each call goes straight to the rule service, with no checks or transformation
     * here.
     */
    @Resource
    private IAuthItemRuleService authItemRuleService;

    @Override
    public RestResponse<Long> addAuthItemRule(AuthItemRuleReqDto addReqDto) {
        // The raw constructor skips generic checks, so the service must keep returning the new
        // rule id as a Long.
        return new RestResponse(authItemRuleService.addAuthItemRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAuthItemRule(AuthItemRuleReqDto modifyReqDto) {
        authItemRuleService.modifyAuthItemRule(modifyReqDto);
        return RestResponse.VOID;
    }
}
