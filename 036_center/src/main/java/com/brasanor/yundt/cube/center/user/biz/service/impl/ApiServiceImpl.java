/*
 * Stores API definitions identified by module, path and method, links them to resource codes
 * through relation records, and decides whether a user may call an API. add rejects a duplicate
 * triple, remove refuses while any resource relation exists, and bind and unbind manage single
 * relation rows. validate finds the called API, gathers the menu and button codes the user can
 * access through IAccessService, maps those codes to bound APIs and grants access when one matches
 * the call's triple.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.starter.api.auth.ApiValidateDto;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.api.constant.ApiNeedAuthoredEnum;
import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiBindReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApiQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApiService;
import com.brasanor.yundt.cube.center.user.dao.das.ApiDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceApiRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceApiRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceApiRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiServiceImpl implements IApiService {

    @Autowired
    private ApiDas apiDas;
    @Autowired
    private ResourceApiRelationDas resourceApiRelationDas;
    @Autowired
    private IAccessService accessService;

    @Override
    public Long add(ApiReqDto reqDto) {
        ApiEo eo = new ApiEo();
        eo.setModule(reqDto.getModule());
        eo.setPath(reqDto.getPath());
        eo.setMethod(reqDto.getMethod());
        // Duplicates are checked on module, path and method only, before the remaining request
        // fields are copied in.
        if (apiDas.count(eo) > 0) {
            throw new BusinessRuntimeException("11001", "API重复");
        }
        DtoHelper.dto2Eo(reqDto, eo);
        apiDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modify(Long id, ApiReqDto reqDto) {
        ApiEo eo = new ApiEo();
        eo.setId(id);
        // Existence is checked by counting rows with this id before the selective update is
        // applied.
        if (apiDas.count(eo) < 1) {
            throw new BusinessRuntimeException("11002", "API不存在");
        }
        DtoHelper.dto2Eo(reqDto, eo);
        apiDas.updateSelective(eo);
    }

    @Override
    public void remove(Long id) {
        ApiEo eo = apiDas.selectByPrimaryKey(id);
        if(eo == null) {
            throw new BusinessRuntimeException("11002", "API不存在");
        }

        ResourceApiRelationEo relationEo = new ResourceApiRelationEo();
        relationEo.setApiId(id);
        // Any remaining resource relation blocks deletion, so callers must unbind first; the API
        // row is then deleted logically.
        List<ResourceApiRelationEo> list = resourceApiRelationDas.select(relationEo);
        if(list != null && !list.isEmpty()) {
            throw new BusinessRuntimeException("10001", "请先解绑API资源");
        }

        apiDas.logicDelete(eo);
    }

    @Override
    public void bindResource(ApiBindReqDto bindReqDto) {
        ResourceApiRelationEo relationEo = new ResourceApiRelationEo();
        relationEo.setResourceCode(bindReqDto.getResourceCode());
        relationEo.setApiId(bindReqDto.getApiId());
        // The same resource code and API id pair may be bound only once.
        List<ResourceApiRelationEo> list = resourceApiRelationDas.select(relationEo);
        if(list != null && !list.isEmpty()) {
            throw new BusinessRuntimeException("11001", "API已绑定该资源");
        }

        resourceApiRelationDas.insert(relationEo);
    }

    @Override
    public void unbindResource(ApiBindReqDto bindReqDto) {
        ResourceApiRelationEo relationEo = new ResourceApiRelationEo();
        relationEo.setResourceCode(bindReqDto.getResourceCode());
        relationEo.setApiId(bindReqDto.getApiId());
        // Unbinding a pair that is not bound does nothing rather than failing.
        relationEo = resourceApiRelationDas.selectOne(relationEo);
        if(relationEo != null) {
            resourceApiRelationDas.delete(relationEo);
        }
    }

    @Override
    public ApiQueryRespDto queryById(Long id) {
        ApiEo eo = new ApiEo();
        eo.setId(id);
        eo = apiDas.selectOne(eo);

        if(eo == null) {
            throw new BusinessRuntimeException("11002", "API不存在");
        }

        ApiQueryRespDto dto = new ApiQueryRespDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public PageInfo<ApiQueryRespDto> queryByPage(ApiReqDto reqDto, Integer pageNum, Integer pageSize) {
        ApiEo eo = new ApiEo();
        DtoHelper.dto2Eo(reqDto, eo);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(reqDto.getApiName())) {
            // The name filter matches any API whose name contains the given text.
            sqlFilters.add(SqlFilter.like("apiName", "%" + reqDto.getApiName() + "%"));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getResourceCodes())) {
            // APIs bound to any of the given resource codes are found through the relation table,
            // and their ids become an id IN filter combined with the other filters.
            List<Long> apiIds = Arrays.asList();
            ResourceApiRelationEo relationEo = new ResourceApiRelationEo();
            List<SqlFilter> relationFilters = new ArrayList<>();
            relationFilters.add(SqlFilter.in("resourceCode", reqDto.getResourceCodes()));
            relationEo.setSqlFilters(relationFilters);
            List<ResourceApiRelationEo> relationList = resourceApiRelationDas.select(relationEo, 0, 1000);
            apiIds = relationList.stream().map(StdResourceApiRelationEo::getApiId).collect(Collectors.toList());
            sqlFilters.add(SqlFilter.in("id", apiIds));
        }

        eo.setSqlFilters(sqlFilters);
        PageInfo<ApiEo> eoPageInfo = apiDas.selectPage(eo, pageNum, pageSize);

        List<ApiQueryRespDto> dtoList = new ArrayList<>();
        // The page object wraps dtoList before it is filled, so the conversion on the next line
        // fills the list the page returns.
        PageInfo<ApiQueryRespDto> dtoPageInfo = new PageInfo<>(dtoList);
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ApiQueryRespDto.class);

        // Paging metadata is copied between the two page objects, excluding list and
        // navigatepageNums so the converted list stays in place.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        return dtoPageInfo;
    }

    @Override
    public Boolean validate(ApiValidateDto validateDto) {
        // 没有直接返回
        ApiEo eo = new ApiEo();
        eo.setModule(validateDto.getModule());
        eo.setPath(validateDto.getPath());
        eo.setMethod(validateDto.getMethod());
        List<ApiEo> list = apiDas.select(eo);
        // An API that is not registered is not guarded and is allowed; a registered one needs a
        // user id.
        if(list == null || list.isEmpty()) {
            return Boolean.TRUE;
        }else if (validateDto.getUserId() == null){
            // 没有用户信息，无权限
            return Boolean.FALSE;
        }
        // Only the first matching definition is consulted; needAuthored N skips the resource
        // check.
        eo = list.get(0);
        // 无需认证返回true
        if(ApiNeedAuthoredEnum.N.equals(eo.getNeedAuthored())) {
            return Boolean.TRUE;
        }

        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        UserAccessRespDto userAccessRespDto = accessService.queryUserAccessResources(instanceId, validateDto.getUserId(), "");
        // A user with neither menus nor buttons is denied before any relation lookup.
        if(CollectionUtils.isEmpty(userAccessRespDto.getMenus()) && CollectionUtils.isEmpty(userAccessRespDto.getButtons())) {
            return Boolean.FALSE;
        }

        Set<String> menuCodes = userAccessRespDto.getMenus().stream().map(ResourceDto::getCode).collect(Collectors.toSet());
        Set<String> buttonCodes = userAccessRespDto.getButtons().stream().map(ResourceDto::getCode).collect(Collectors.toSet());
        Set<String> resourceCodes = Sets.newHashSet();
        resourceCodes.addAll(menuCodes);
        resourceCodes.addAll(buttonCodes);
        if(CollectionUtils.isEmpty(resourceCodes)) {
            return Boolean.FALSE;
        }

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // All relations for the user's menu and button codes are loaded, and their APIs fetched in
        // one batch by id.
        sqlFilters.add(SqlFilter.in("resourceCode", resourceCodes));
        ResourceApiRelationEo relationEo = new ResourceApiRelationEo();
        relationEo.setSqlFilters(sqlFilters);
        List<ResourceApiRelationEo> relationEos = resourceApiRelationDas.select(relationEo);
        Set<ApiEo> apiSet = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(relationEos)){
            Set<Long> ids = relationEos.stream().map(StdResourceApiRelationEo::getApiId).collect(Collectors.toSet());
            List<ApiEo> apiEos = apiDas.selectByIds(ids);
            apiSet.addAll(apiEos);
        }
        // Access needs an exact match on module, path and method; for example a menu code bound to
        // API 7 with module user, path /x, method GET allows only that call.
        Set<ApiEo> matchSet = apiSet.stream().filter((a) -> {
            if (a.getModule().equals(validateDto.getModule())
                    && a.getPath().equals(validateDto.getPath())
                    && a.getMethod().equals(validateDto.getMethod())) {
                return true;
            }
            return false;
        }).collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(matchSet)){
            return true;
        }
        return false;
    }
}
