/*
 * Serves the auth item rule HTTP endpoints under /v1/auth/item/rule. The controller implements
 * both the command and query rule interfaces but holds no logic of its own: each method forwards
 * its bound arguments to an injected bean of the matching interface and returns that bean's
 * RestResponse unchanged. Writes and Elasticsearch sync calls go to authItemRuleApi, and reads go
 * to authItemRuleQueryApi. Calls share no state beyond these two references.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IAuthItemRuleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/auth/item/rule")
public class AuthItemRuleRest implements IAuthItemRuleApi, IAuthItemRuleQueryApi {

    @Resource
    private IAuthItemRuleApi authItemRuleApi;

    /**
     * Receives every read: lookups by id or customer, paging, condition matching and queryParam.
     */
    @Resource
    private IAuthItemRuleQueryApi authItemRuleQueryApi;

    @Override
    public RestResponse<Long> addAuthItemRule(@RequestBody AuthItemRuleReqDto addReqDto) {
        return authItemRuleApi.addAuthItemRule(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyAuthItemRule(@RequestBody AuthItemRuleReqDto modifyReqDto) {
        return authItemRuleApi.modifyAuthItemRule(modifyReqDto);
    }

    @Override
    public RestResponse<AuthItemRuleRespDto> queryById(@PathVariable("id") Long id) {
        return authItemRuleQueryApi.queryById(id);
    }

    @Override
    public RestResponse<AuthItemRuleRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId){
        return authItemRuleQueryApi.queryByCustomerId(customerId);
    }

    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(@RequestBody AuthItemRuleReqDto authItemRuleReqDto) {
        return authItemRuleQueryApi.queryByPage(authItemRuleReqDto);
    }

    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryRulePageByCondition(@RequestBody @Valid MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        return authItemRuleQueryApi.queryRulePageByCondition(matchAuthItemRuleReqDto);
    }

    /**
     * The ruleId query parameter is mandatory, so a request without it fails binding and never
     * reaches the sync call.
     */
    @Override
    public RestResponse<Void> syncRuleToEsByRuleId(@RequestParam(name = "ruleId", required = true) Long ruleId) {
        return authItemRuleApi.syncRuleToEsByRuleId(ruleId);
    }

    @Override
    public RestResponse<List<AuthItemRuleRespDto>> queryParam(@RequestBody AuthItemRuleReqDto authItemRuleReqDto) {
        return authItemRuleQueryApi.queryParam(authItemRuleReqDto);
    }

    @Override
    public RestResponse<Void> syncAllRuleToEs(){
        return authItemRuleApi.syncAllRuleToEs();
    }

    @Override
    public RestResponse<Void> initAuthItemRule(List<AuthItemRuleReqDto> authItemRuleReqDtoList) {
        return authItemRuleApi.initAuthItemRule(authItemRuleReqDtoList);
    }
}
