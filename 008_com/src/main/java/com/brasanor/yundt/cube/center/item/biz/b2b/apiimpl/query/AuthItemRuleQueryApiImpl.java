/*
 * Answers authorization rule queries. Lookups by id and by customer, and the two paged searches,
 * pass straight through to the rule service and wrap its result. queryParam instead goes to
 * AuthItemRuleDas itself: it turns the request into an entity filter, selects, and copies the rows
 * back into response DTOs.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IAuthItemRuleQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.AuthItemRuleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.AuthItemRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 权限模型规则查询apiImpl
 * </p>
 */
@Service
public class AuthItemRuleQueryApiImpl implements IAuthItemRuleQueryApi {
    @Resource
    private IAuthItemRuleService authItemRuleService;

    /**
     * Used only by queryParam, which reads rules without going through the service.
     */
    @Resource
    private AuthItemRuleDas authItemRuleDas;

    @Override
    public RestResponse<AuthItemRuleRespDto> queryById(Long id) {
        return new RestResponse(authItemRuleService.queryById(id));
    }

    @Override
    public RestResponse<AuthItemRuleRespDto> queryByCustomerId(Long customerId) {
        return new RestResponse(authItemRuleService.queryByCustomerId(customerId));
    }

    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(AuthItemRuleReqDto authItemRuleReqDto) {
        return new RestResponse(authItemRuleService.queryByPage(authItemRuleReqDto));
    }

    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        // Matching by condition is done in the service; this layer only wraps the page it returns.
        return new RestResponse(authItemRuleService.queryRulePageByCondition(matchAuthItemRuleReqDto));
    }

    /**
     * Rules whose columns equal the fields set on the request, without paging.
     */
    @Override
    public RestResponse<List<AuthItemRuleRespDto>> queryParam(AuthItemRuleReqDto reqDto) {
        AuthItemRuleEo authItemRuleEo = new AuthItemRuleEo();
        // Copies the request's fields onto the empty entity so that the entity acts as the select
        // filter.
        DtoHelper.dto2Eo(reqDto, authItemRuleEo);
        List<AuthItemRuleRespDto> respDtos = new ArrayList<>();
        // Converts the selected entities into AuthItemRuleRespDto instances and fills respDtos,
        // which was created empty just above and is the list that gets returned.
        DtoHelper.eoList2DtoList(authItemRuleDas.select(authItemRuleEo), respDtos, AuthItemRuleRespDto.class);
        return new RestResponse<>(respDtos);
    }
}
