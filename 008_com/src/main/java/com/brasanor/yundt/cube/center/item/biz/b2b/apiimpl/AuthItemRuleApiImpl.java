/*
 * Serves the authorization rule API: writes go to the rule service, and index refreshes go to
 * SyncAuthRuleService.refreshEs, one rule id per call. The full refresh first reads every rule
 * through AuthItemRuleDas and then refreshes each id in turn. Initialization checks each customer
 * through the service before adding a rule for it.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.impl.SyncAuthRuleService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.AuthItemRuleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.AuthItemRuleEo;

import java.util.List;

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
     * Thin adapter. Add and modify go straight to the rule service, with no checks or
     * transformation here.
     */
    @Resource
    private IAuthItemRuleService authItemRuleService;

    /**
     * Used only by the two sync methods, each of which refreshes rules one id at a time.
     */
    @Resource
    private SyncAuthRuleService syncAuthRuleService;

    /**
     * Read directly, without the service, to list the rules for the full refresh.
     */
    @Resource
    private AuthItemRuleDas authItemRuleDas;

    @Override
    public RestResponse<Long> addAuthItemRule(AuthItemRuleReqDto addReqDto) {
        // The id returned by the service becomes the response body.
        return new RestResponse(authItemRuleService.addAuthItemRule(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAuthItemRule(AuthItemRuleReqDto modifyReqDto) {
        authItemRuleService.modifyAuthItemRule(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncRuleToEsByRuleId(Long ruleId) {
        syncAuthRuleService.refreshEs(ruleId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncAllRuleToEs() {
        // Passes an entity with no fields set as the select filter, then refreshes each returned
        // id one after another; an exception thrown by one refresh ends the loop and leaves the
        // later rules unrefreshed.
        authItemRuleDas.select(new AuthItemRuleEo()).forEach(rule -> syncAuthRuleService.refreshEs(rule.getId()));
        return RestResponse.VOID;
    }

    /**
     * Adds a rule for each customer that has none yet; customers that already hold a rule are
     * left as they are.
     */
    @Override
    public RestResponse<Void> initAuthItemRule(List<AuthItemRuleReqDto> reqList) {
        // A null reqList throws NullPointerException here, and an empty list adds nothing.
        for (AuthItemRuleReqDto reqDto : reqList) {
            if (authItemRuleService.queryByCustomerId(reqDto.getCustomerId()) == null) {
                authItemRuleService.addAuthItemRule(reqDto);
            }
        }
        return RestResponse.VOID;
    }
}
