/*
 * Handles authorization item rules under /v1/auth/item/rule, implementing the command and query
 * interfaces and splitting calls between two injected beans: add and modify go to authItemRuleApi,
 * the four lookups to authItemRuleQueryApi. Each method returns the delegate's RestResponse
 * unchanged, so results and failures are defined there.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IAuthItemRuleQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/auth/item/rule"})
public class AuthItemRuleRest implements IAuthItemRuleApi, IAuthItemRuleQueryApi {

    // With no name given, @Resource resolves this by the field name first and by type only if no
    // bean has that name.
    @Resource
    private IAuthItemRuleApi authItemRuleApi;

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
    public RestResponse<AuthItemRuleRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId) {
        return authItemRuleQueryApi.queryByCustomerId(customerId);
    }

    // Paging input comes in the request body here, unlike queryByPage in ItemAuthRest, which takes
    // filter, pageNum and pageSize as request parameters.
    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(@RequestBody AuthItemRuleReqDto authItemRuleReqDto) {
        return authItemRuleQueryApi.queryByPage(authItemRuleReqDto);
    }

    // @Valid runs Bean Validation on the body before the call, so a request breaking a constraint
    // is rejected and the delegate is never reached.
    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryRulePageByCondition(@RequestBody @Valid MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        return authItemRuleQueryApi.queryRulePageByCondition(matchAuthItemRuleReqDto);
    }

}
