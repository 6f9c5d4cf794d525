/*
 * Serves business-rule requests under the /v1/biz-rule base path without declaring any handler of
 * its own. It only fills the commonApi and commonQueryApi fields of the generic CommonRest base,
 * which is typed with a Long key and the rule request, response and query DTOs.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.yundt.cube.center.func.api.IBizRuleApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizRuleQueryApi;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接口实现
 * 
 *
 */
@RestController
@RequestMapping(value = "/v1/biz-rule")
public class BizRuleRest extends CommonRest<Long, BizRuleReqDto, BizRuleRespDto, BizRuleQueryReqDto, BizRuleRespDto> {
    
    /**
     * Spring supplies both services through this constructor, so the two fields are set before any
     * request can be routed to the controller.
     */
    public BizRuleRest(IBizRuleApi bizRuleApi, IBizRuleQueryApi bizRuleQueryApi) {
        this.commonApi = bizRuleApi;
        this.commonQueryApi = bizRuleQueryApi;
    }
    
}
