/*
 * Manages role templates and the access templates attached to them, using data-access objects for
 * role templates, access templates and the relation rows between them, plus a cache entry that
 * serves as a short-lived guard against duplicate submissions. Create and modify check that code
 * and name are unique within an application before writing, while every removal is a logical
 * delete. Granting resources first validates all role template codes and access template codes,
 * then replaces each role template's current access templates with the submitted ones. Queries
 * turn stored records into response DTOs and can attach each access template's resource details
 * from the resource service.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.api.dto.request.AccessTemplateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AccessTemplateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AccessTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleTemplateService;
import com.brasanor.yundt.cube.center.user.dao.das.AccessTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleAccessTemplateRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleTemplateAccessRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessTemplateRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateAccessRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleAccessTemplateRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleTemplateAccessRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class RoleTemplateServiceImpl implements IRoleTemplateService {

    @Resource
    private RoleTemplateDas roleTemplateDas;
    @Resource
    private ICacheService cacheService;
    @Resource
    private RoleTemplateAccessRelationDas roleTemplateAccessRelationDas;
    @Resource
    private AccessTemplateDas accessTemplateDas;
    @Resource
    private RoleAccessTemplateRelationDas roleAccessTemplateRelationDas;
    @Resource
    private IResourceService resourceService;

    /**
     * Prefix for the duplicate-submission cache keys: addRoleTemplate appends the code (code
     * "admin" gives "roleTemplateService_admin"), and modifyRoleTemplate appends the code followed
     * by the new name.
     */
    private static final String roleTemplateCacheKeyPre = "roleTemplateService_";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addRoleTemplate(RoleTemplateCreateReqDto roleTemplateCreateReqDto) {
        Assert.notNull(roleTemplateCreateReqDto.getApplicationId(), "应用模板id不能为空");
        // 防止重复提交
        String cacheKey = roleTemplateCacheKeyPre + roleTemplateCreateReqDto.getCode();
        // The code treats a false result as another submission for the same code already being in
        // progress, and falls through to the CACHE_EXIST_FAIL exception at the end of the method.
        Boolean isSuccess = this.cacheService.setCache(cacheKey, "1", 30);

        if(isSuccess) {
            try {
                // 判断code 是否存在
                RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
                roleTemplateEo.setCode(roleTemplateCreateReqDto.getCode());
                roleTemplateEo.setApplicationId(roleTemplateCreateReqDto.getApplicationId());
                // Code uniqueness is checked only within the request's application, so the same
                // code may exist under a different applicationId.
                if (this.roleTemplateDas.count(roleTemplateEo) > 0){
                    throw new BizException(UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getCode(), UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getMsg()+":code 需唯一");
                }
                // 判断name 是否存在
                roleTemplateEo.setName(roleTemplateCreateReqDto.getName());
                roleTemplateEo.setApplicationId(roleTemplateCreateReqDto.getApplicationId());
                // The same probe object is reused, so the code must be cleared; otherwise the name
                // check would only match rows with both this code and this name, which the code
                // check has already ruled out.
                roleTemplateEo.setCode(null);
                if (this.roleTemplateDas.count(roleTemplateEo) > 0){
                    throw new BizException(UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getCode(), UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getMsg()+":name 需唯一");
                }
                
                // Copying the whole request over the probe restores the code and name that the
                // checks altered, so the inserted row carries every request field.
                DtoHelper.dto2Eo(roleTemplateCreateReqDto, roleTemplateEo);
                this.roleTemplateDas.insert(roleTemplateEo);
                return roleTemplateEo.getId();
            } finally {
                // The key is released whether the insert succeeds or throws, so a failed attempt
                // does not block a retry with the same code.
                this.cacheService.delCache(cacheKey);
            }
        }
        // Reached only when the cache key could not be set, that is, when the guarded block above
        // never ran.
        throw new BizException(UserExceptionCode.CACHE_EXIST_FAIL.getCode(), UserExceptionCode.CACHE_EXIST_FAIL.getMsg());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRoleTemplate(String code, RoleTemplateModifyReqDto roleTemplateModifyReqDto) {
        // Existence is checked by code alone, without applicationId, and any number of matches of
        // one or more passes.
        RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
        // 判断code是否存在
        roleTemplateEo.setCode(code);
        List<RoleTemplateEo> roleTemplateEoList = this.roleTemplateDas.select(roleTemplateEo);
        if (CollectionUtils.isEmpty(roleTemplateEoList)){
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }

        String cacheKey = null;
        try {
            // 防止重复提交
            if (StringUtils.isNotBlank(roleTemplateModifyReqDto.getName())) {
                // The key combines code and new name, e.g. "roleTemplateService_" + "admin" +
                // "Manager". A change that sends no name takes no key at all.
                cacheKey = roleTemplateCacheKeyPre + code + roleTemplateModifyReqDto.getName();
                Boolean isSuccess = this.cacheService.setCache(cacheKey, "1", 30);

                if(!isSuccess) {
                    // Clearing the key before throwing keeps the finally block from deleting a key
                    // that belongs to the other request.
                    cacheKey = null;
                    throw new BizException(UserExceptionCode.CACHE_EXIST_FAIL.getCode(), UserExceptionCode.CACHE_EXIST_FAIL.getMsg());
                }

                // 判断修改后的name是否存在
                RoleTemplateEo queryEo = new RoleTemplateEo();
                queryEo.setName(roleTemplateModifyReqDto.getName());
                queryEo.setApplicationId(roleTemplateModifyReqDto.getApplicationId());
                List<RoleTemplateEo> roleTemplateEos = this.roleTemplateDas.select(queryEo);

                // A conflict is raised only when exactly one row in the application has the new
                // name and that row has a different code. A match on the same code means the
                // template keeps its own name.
                if(CollectionUtils.isNotEmpty(roleTemplateEos)
                        && roleTemplateEos.size() == 1 && !roleTemplateEos.get(0).getCode().equals(code)){
                    throw new BizException(UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getCode(), UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getMsg()+":name 需唯一");
                }
            }
            // The code is cleared and tenantId and instanceId are excluded from the copy, so those
            // fields are not written. The target rows come from the code filter below, not from
            // the entity's own fields.
            roleTemplateEo.setCode(null);
            DtoHelper.dto2Eo(roleTemplateModifyReqDto, roleTemplateEo,"tenantId", "instanceId");
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.eq("code", code));
            roleTemplateEo.setSqlFilters(sqlFilters);
            // The update reaches every row whose code equals the path code, whatever its
            // application.
            this.roleTemplateDas.updateSelectiveSqlFilter(roleTemplateEo);
        } finally {
            // cacheKey is null when no name was given or the key is held by another request, so
            // there is nothing to release.
            if (StringUtils.isNotBlank(cacheKey)) {
                this.cacheService.delCache(cacheKey);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRoleTemplate(List<String> codes) {
        // All codes are handled in one transaction, so an exception on a later code rolls back the
        // deletes already made for earlier ones.
        for(String code : codes) {
            RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
            roleTemplateEo.setCode(code);
            // A code matching zero rows passes this check and the logical delete then finds
            // nothing. Only two or more matches are rejected.
            if(this.roleTemplateDas.count(roleTemplateEo) > 1){
                ///匹配到多条信息
                throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(), UserExceptionCode.TOO_MATCH_REF.getMsg());
            }
            this.roleTemplateDas.logicDelete(roleTemplateEo);
        }
    }

    @Override
    public RoleTemplateRespDto queryByCode(String code) {
        RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
        roleTemplateEo.setCode(code);
        List<RoleTemplateEo> roleTemplateEos = this.roleTemplateDas.select(roleTemplateEo);
        RoleTemplateRespDto roleTemplateRespDto = new RoleTemplateRespDto();
        // Exactly one match is required. Both zero matches and several matches end at the
        // TOO_MATCH_REF exception below.
        if(CollectionUtils.isNotEmpty(roleTemplateEos) && roleTemplateEos.size() == 1){
            DtoHelper.eo2Dto(roleTemplateEos.get(0), roleTemplateRespDto);
            // Access templates are looked up by the code copied into the response, which is the
            // stored row's code.
            roleTemplateRespDto.setAccessTemplateRespDtos(getAccessDtos(roleTemplateRespDto.getCode()));
            return roleTemplateRespDto;
        }
        ///匹配到多条信息
        throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(), UserExceptionCode.TOO_MATCH_REF.getMsg());
    }

    @Override
    public PageInfo<RoleTemplateRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        RoleTemplateQueryReqDto roleTemplateQueryReqDto = null;
        Boolean withResources = false;
        RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
        // A blank filter leaves the probe empty, so the page covers all role templates. Otherwise
        // the filter is JSON for RoleTemplateQueryReqDto, for example
        // {"name":"x","withResources":true}, and its fields become the query conditions.
        if (StringUtils.isNotBlank(filter)) {
            //解析参数
            roleTemplateQueryReqDto = JSON.parseObject(filter, RoleTemplateQueryReqDto.class);
            DtoHelper.dto2Eo(roleTemplateQueryReqDto,roleTemplateEo);

            // withResources stays false unless the filter sets it explicitly.
            if (roleTemplateQueryReqDto != null && roleTemplateQueryReqDto.getWithResources() != null) {
                withResources = roleTemplateQueryReqDto.getWithResources();
            }
        }
        PageInfo<RoleTemplateEo> eoPageInfo = this.roleTemplateDas.selectPage(roleTemplateEo, pageNum, pageSize);

        List<RoleTemplateEo> roleTemplateEoList = eoPageInfo.getList();
        List<RoleTemplateRespDto> roleTemplateRespDtos = new ArrayList<>();
        for (RoleTemplateEo r : roleTemplateEoList){
            RoleTemplateRespDto roleTemplateRespDto = new RoleTemplateRespDto();
            DtoHelper.eo2Dto(r, roleTemplateRespDto);
            if (withResources){
                // Each row on the page then costs its own relation, access template and resource
                // queries through getAccessDtos.
                roleTemplateRespDto.setAccessTemplateRespDtos(getAccessDtos(r.getCode()));
            }
            roleTemplateRespDtos.add(roleTemplateRespDto);
        }

        PageInfo<RoleTemplateRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page. The entity list and navigatepageNums are
        // skipped: the list is replaced by the converted DTOs and navigatepageNums keeps its
        // default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        dtoPageInfo.setList(roleTemplateRespDtos);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void giveRoleTemplateResource(List<RoleAccessTemCreateReqDto> roleAccessTemCreateReqDtos) {
        // 获取所有的roleTemCode
        Set<String> codes = roleAccessTemCreateReqDtos.stream().map(roleAccessTemCreateReqDto -> roleAccessTemCreateReqDto.getRoleTemplateCode()).collect(Collectors.toSet());
        // An empty request list gives an empty code set and is rejected here. Duplicate role
        // template codes collapse into one entry in the set.
        if (codes.size() <= 0){
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
        }

        // The count of matching rows must equal the number of distinct codes. For example, three
        // codes with only two found fail with NON_EXIST_FAIL.
        List<RoleTemplateEo> roleTemplateEos = this.roleTemplateDas.selectByCodeList(codes);
        // 存在 角色模板 code 不存在的情况
        if (roleTemplateEos.size() != codes.size()){
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }
        //判定accessTemCode 是否存在
        checkAccessTemCodeExist(roleAccessTemCreateReqDtos);
        // 给角色模板添加资源
        for (RoleAccessTemCreateReqDto roleAccessTemCreateReqDto : roleAccessTemCreateReqDtos){
            // For each role template, its current access templates and relations are logically
            // deleted before the new ones are inserted, so the request replaces rather than adds.
            String roleTemplateCode = roleAccessTemCreateReqDto.getRoleTemplateCode();
            //删除历史数据
            removeRoleAccessTemlate(roleTemplateCode);
            // 创建 roleTemAccessTemRelation
            List<RoleAccessTemplateRelationEo> roleAccessTemplateRelationEoList = new ArrayList<>();
            //创建accessTem
            List<AccessTemplateEo> accessTemplateEoList = new ArrayList<>();
            // By now checkAccessTemCodeExist has ensured that this list is non-empty and that each
            // code is non-blank, unique across the batch and not already stored.
            for (AccessTemplateReqDto dto : roleAccessTemCreateReqDto.getAccessTemplateReqDtos()){
                AccessTemplateEo accessTemInsertEo = new AccessTemplateEo();
                DtoHelper.dto2Eo(dto, accessTemInsertEo);
                // A blank extension is stored as an empty string rather than copied as is.
                if (StringUtils.isBlank(dto.getExtension())){
                    accessTemInsertEo.setExtension("");
                }
                accessTemplateEoList.add(accessTemInsertEo);
                //创建roleAccessTemRelation
                RoleAccessTemplateRelationEo roleAccessTemRelationInsertEo = new RoleAccessTemplateRelationEo();
                roleAccessTemRelationInsertEo.setRoleTemplateCode(roleTemplateCode);
                // The relation row joins the role template code with the access template code just
                // copied from the request.
                roleAccessTemRelationInsertEo.setAccessTemplateCode(accessTemInsertEo.getCode());
                roleAccessTemRelationInsertEo.setExtension("");
                roleAccessTemplateRelationEoList.add(roleAccessTemRelationInsertEo);
            }
            //roleAccessTemRelation 批量插入
            this.roleAccessTemplateRelationDas.insertBatch(roleAccessTemplateRelationEoList);
            //accessTem批量插入
            this.accessTemplateDas.insertBatch(accessTemplateEoList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRoleTemplateResource(List<RoleAccessTemRemoveReqDto> roleAccessTemRemoveReqDtos) {
        // Request entries sharing a role template code collapse here, and the size comparison
        // below requires every distinct code to exist.
        Set<String> codes = roleAccessTemRemoveReqDtos.stream().map(RoleAccessTemRemoveReqDto::getRoleTemplateCode).collect(Collectors.toSet());
        List<RoleTemplateEo> roleTemplateEos = this.roleTemplateDas.selectByCodeList(codes);
        // 存在 角色模板 code 不存在的情况
        if (roleTemplateEos.size() != codes.size()){
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }
        for (RoleAccessTemRemoveReqDto roleAccessTemRemoveReqDto : roleAccessTemRemoveReqDtos){
            // An empty or missing access template list means that all access templates of this
            // role template are removed.
            if (CollectionUtils.isEmpty(roleAccessTemRemoveReqDto.getAccessTemplateDtos())){
                //删除所有权限模板资源
                removeRoleAccessTemlate(roleAccessTemRemoveReqDto.getRoleTemplateCode());
            } else {
                // 删除权限模板roleAccessTem、accessTem资源
                List<AccessTemplateDto> accessTemplateDtos = roleAccessTemRemoveReqDto.getAccessTemplateDtos();
                for (AccessTemplateDto accessTemplateDto : accessTemplateDtos){
                    // 删除权限模板Access
                    AccessTemplateEo accessTemplateEo = new AccessTemplateEo();
                    accessTemplateEo.setCode(accessTemplateDto.getCode());
                    // The access template is deleted by its code alone, while the relation delete
                    // below is limited to this role template and this access template code.
                    this.accessTemplateDas.logicDelete(accessTemplateEo);
                    // 删除权限模板 roleAccessRelation
                    RoleAccessTemplateRelationEo roleAccessTemplateRelationEo = new RoleAccessTemplateRelationEo();
                    roleAccessTemplateRelationEo.setAccessTemplateCode(accessTemplateDto.getCode());
                    roleAccessTemplateRelationEo.setRoleTemplateCode(roleAccessTemRemoveReqDto.getRoleTemplateCode());
                    this.roleAccessTemplateRelationDas.logicDelete(roleAccessTemplateRelationEo);
                }
            }
        }

    }

    /**
     * 获取权限模板信息
     */
    private List<AccessTemplateRespDto> getAccessDtos(String roleTemplateCode){

        // Returns an empty list, never null, when the role template has no relations or none of
        // them carries an access template code.
        List<AccessTemplateRespDto> accessTemplateRespDtos = new ArrayList<>();

        RoleTemplateAccessRelationEo roleTemplateAccessRelationEo = new RoleTemplateAccessRelationEo();
        roleTemplateAccessRelationEo.setRoleTemplateCode(roleTemplateCode);
        List<RoleTemplateAccessRelationEo> roleTemplateAccessRelationEos = this.roleTemplateAccessRelationDas.select(roleTemplateAccessRelationEo);
        if (CollectionUtils.isNotEmpty(roleTemplateAccessRelationEos)){
            // Relations without an access template code are skipped, and duplicate codes collapse
            // so each access template is fetched once.
            Set<String> accessTemplateCodes = roleTemplateAccessRelationEos.stream().filter(r -> r.getAccessTemplateCode() != null).map(StdRoleTemplateAccessRelationEo::getAccessTemplateCode).collect(Collectors.toSet());
            if (CollectionUtils.isNotEmpty(accessTemplateCodes)){
                List<AccessTemplateEo> accessTemplateEos = this.accessTemplateDas.selectByCodeList(accessTemplateCodes);
                for (AccessTemplateEo eo: accessTemplateEos){
                    AccessTemplateRespDto accessTemplateRespDto = new AccessTemplateRespDto();
                    DtoHelper.eo2Dto(eo, accessTemplateRespDto);
                    // 查询权限模板的资源信息
                    ResourceBaseDto resourceBaseDto = new ResourceBaseDto();
                    // The resource lookup passes an empty list and a ResourceBaseDto with status
                    // set to 1 as its criteria, with the access template's resourceCode as the
                    // key.
                    resourceBaseDto.setStatus(1);
                    ResourceQueryResDto resourceQueryResDto = this.resourceService.queryResourceByCode(eo.getResourceCode(), new ArrayList<>(), resourceBaseDto);
                    // When the resource service returns null, the access template is still
                    // returned, just without resource details.
                    if (resourceQueryResDto != null) {
                        accessTemplateRespDto.setResourceQueryResDto(resourceQueryResDto);
                    }
                    accessTemplateRespDtos.add(accessTemplateRespDto);
                }
            }
        }
        return accessTemplateRespDtos;
    }

    /**
     * 校验权限模板的code以及资源的code是否为空，是否存在
     */
    private void checkAccessTemCodeExist(List<RoleAccessTemCreateReqDto> roleAccessTemCreateReqDtos){
        // Codes are collected across every request entry, so uniqueness holds for the whole batch
        // and not only within one role template.
        Map<String, AccessTemplateReqDto> checkAccessTemCodes = new HashMap<>();
        for (RoleAccessTemCreateReqDto reqDto : roleAccessTemCreateReqDtos){
            // Each role template entry must carry at least one access template.
            if (CollectionUtils.isEmpty(reqDto.getAccessTemplateReqDtos())){
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg()+"权限模板不能为null");
            }
            for (AccessTemplateReqDto accessTemplateReqDto : reqDto.getAccessTemplateReqDtos()){
                if (StringUtils.isBlank(accessTemplateReqDto.getCode()) || StringUtils.isBlank(accessTemplateReqDto.getResourceCode())){
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg()+"权限模板code或资源code不能为null");
                }
                // For example, access template code "A1" listed under two role templates, or twice
                // under one, is rejected here.
                if (checkAccessTemCodes.get(accessTemplateReqDto.getCode()) != null){
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg()+"权限模板code需要唯一");
                }
                checkAccessTemCodes.put(accessTemplateReqDto.getCode(), accessTemplateReqDto);
            }
        }
        Set<String> accessTemCodeSet = checkAccessTemCodes.keySet();
        List<SqlFilter> filters = new ArrayList<>();
        // The distinct codes are joined into one comma-separated value for the "in" filter, e.g.
        // {"A1","A2"} becomes "A1,A2".
        filters.add(SqlFilter.in("code", StringUtils.join(accessTemCodeSet, ",")));
        AccessTemplateEo queryEo = new AccessTemplateEo();
        queryEo.setSqlFilters(filters);
        // If any submitted code already exists in stored access templates, the whole batch fails.
        if (this.accessTemplateDas.count(queryEo) > 0){
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg()+"权限模板code已存在");
        }
    }

    // 删除角色模板下的所有权限模板资源
    private void removeRoleAccessTemlate(String roleTemplateCode){
        RoleAccessTemplateRelationEo roleAccessTemplateRelationEo = new RoleAccessTemplateRelationEo();
        roleAccessTemplateRelationEo.setRoleTemplateCode(roleTemplateCode);
        // Finds every relation row for the role template, which gives the access template codes to
        // delete.
        List<RoleAccessTemplateRelationEo> roleAccessTemplateRelationEos = this.roleAccessTemplateRelationDas.select(roleAccessTemplateRelationEo);
        if (CollectionUtils.isNotEmpty(roleAccessTemplateRelationEos)){
            Set<String> accessTemCodes = roleAccessTemplateRelationEos.stream().filter(r -> r.getAccessTemplateCode() != null).map(StdRoleAccessTemplateRelationEo::getAccessTemplateCode).collect(Collectors.toSet());
            // Access templates are logically deleted by code first, and then the relation rows
            // that pointed to them, all inside the caller's transaction.
            for (String accessCode : accessTemCodes) {
                // 删除权限模板Access
                AccessTemplateEo accessTemplateEo = new AccessTemplateEo();
                accessTemplateEo.setCode(accessCode);
                this.accessTemplateDas.logicDelete(accessTemplateEo);
            }
            for (RoleAccessTemplateRelationEo eo : roleAccessTemplateRelationEos){
                // Each selected relation row is passed back as its own probe for the logical
                // delete.
                this.roleAccessTemplateRelationDas.logicDelete(eo);
            }
        }
    }


}
