/*
 * Spring service that keeps the links between users and organizations and answers paged queries
 * over them. Writes go through paramsCheck, which requires a user id and a non-empty org id list
 * and loads each referenced user and organization, throwing BizException when one is missing. New
 * link rows take tenant and instance from the request, or from the injected context when the
 * request leaves them null. The query methods first turn the link table into a list of ids with
 * getOrgIdList or getUserIdList, then page the organization or user table limited to, or
 * excluding, those ids.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserOrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserOrganizationEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserOrganizationServiceImpl implements IUserOrganizationService {

    @Resource
    private UserOrganizationDas userOrganizationDas;

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private UserDas userDas;

    @Resource
    private IContext context;

    /**
     * Replaces the user's whole set of links with the requested org ids; all rows are built before
     * any existing row is touched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserOrgRelationAll(UserOrgRelationReqDto userOrgRelationReqDto) {
        paramsCheck(userOrgRelationReqDto);

        if(CollectionUtils.isNotEmpty(userOrgRelationReqDto.getOrgIds())) {
            List<UserOrganizationEo> eoList = Lists.newArrayList();
            for (Long orgId : userOrgRelationReqDto.getOrgIds()) {
                UserOrganizationEo eo = buildUserOrganizationEo(userOrgRelationReqDto, orgId);
                eoList.add(eo);
            }
            // Every current link of the user is logically deleted before the batch insert, so the
            // request becomes the complete set: with links {1,2} and request {2,3}, rows for 1 and
            // 2 are marked deleted and fresh rows for 2 and 3 are inserted. Because the method is
            // transactional with rollbackFor Exception, an insert that throws also undoes these
            // deletes.
            List<UserOrganizationEo> list = userOrganizationDas.selectListByUserId(userOrgRelationReqDto.getUserId());
            for (UserOrganizationEo eo : list) {
                userOrganizationDas.logicDelete(eo);
            }
            userOrganizationDas.insertBatch(eoList);
        }
    }

    /**
     * Validates in order: user id present, org id list non-empty, user exists, then each org
     * exists; the first failure ends the call before any write happens.
     */
    private void paramsCheck(UserOrgRelationReqDto userOrgRelationReqDto) {
        AssertUtil.isTrue(userOrgRelationReqDto.getUserId() != null, "用户id不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(userOrgRelationReqDto.getOrgIds()), "组织id列表不能为空");

        userCheck(userOrgRelationReqDto.getUserId());
        for(Long id : userOrgRelationReqDto.getOrgIds()) {
            orgCheck(id);
        }
    }

    private void orgCheck(Long id) {
        OrganizationEo eo =  organizationDas.selectByPrimaryKey(id);
        if(eo == null) {
            // The message carries the offending id, so a caller with several org ids can tell
            // which one does not exist.
            throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg() + "，组织id为[" + id + "]");
        }
    }

    private void userCheck(Long userId) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        if(userEo == null) {
            throw new BizException(UserExceptionCode.USER_NOTEXIST_FAIL.getCode(), UserExceptionCode.USER_NOTEXIST_FAIL.getMsg());
        }
    }

    /**
     * Builds one link row per org id; user, tenant, instance and extension are shared by every row
     * built from the same request.
     */
    private UserOrganizationEo buildUserOrganizationEo(UserOrgRelationReqDto userOrgRelationReqDto, Long orgId) {
        UserOrganizationEo eo = new UserOrganizationEo();
        eo.setUserId(userOrgRelationReqDto.getUserId());
        eo.setOrganizationId(orgId);
        // Request values win over the context, so a caller can write links for a tenant or
        // instance other than its own.
        eo.setTenantId(userOrgRelationReqDto.getTenantId() != null ? userOrgRelationReqDto.getTenantId() : context.tenantId());
        eo.setInstanceId(userOrgRelationReqDto.getInstanceId() != null ? userOrgRelationReqDto.getInstanceId() : context.instanceId());
        // A null or blank extension is stored as an empty string, so whitespace-only input is not
        // kept.
        eo.setExtension(StringUtils.isNotBlank(userOrgRelationReqDto.getExtension()) ? userOrgRelationReqDto.getExtension() : "");
        return eo;
    }

    /**
     * Adds links without removing any, skipping org ids the user is already linked to.
     */
    @Override
    public void addUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto) {
        paramsCheck(userOrgRelationReqDto);

        if(CollectionUtils.isNotEmpty(userOrgRelationReqDto.getOrgIds())) {
            //不是全量添加，要去掉那些已经添加过的
            List<Long> orgIdList = getOrgIdList(userOrgRelationReqDto.getUserId());
            List<UserOrganizationEo> eoList = Lists.newArrayList();
            for (Long orgId : userOrgRelationReqDto.getOrgIds()) {
                // With existing links {1,2} and request {2,3}, only a row for 3 is inserted. Only
                // stored rows are compared, so a request listing 3 twice with no existing link
                // builds two rows.
                if(!CollectionUtils.isEmpty(orgIdList) && orgIdList.contains(orgId)) {
                    continue;
                }
                UserOrganizationEo eo = buildUserOrganizationEo(userOrgRelationReqDto, orgId);
                eoList.add(eo);
            }
            userOrganizationDas.insertBatch(eoList);
        }
    }

    /**
     * Checks the user exists, then maps the user's link rows to org ids; with no rows the empty
     * list is returned.
     */
    private List<Long> getOrgIdList(Long userId) {
        userCheck(userId);
        List<UserOrganizationEo> list = userOrganizationDas.selectListByUserId(userId);
        List<Long> orgIdList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(list)){
            orgIdList = list.stream().map(UserOrganizationEo::getOrganizationId).collect(Collectors.toList());
        }
        return orgIdList;
    }

    /**
     * Logically deletes the links between the user and the given orgs, in one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto) {
        paramsCheck(userOrgRelationReqDto);

        if (CollectionUtils.isNotEmpty(userOrgRelationReqDto.getOrgIds())) {
            // Org ids that exist but are not linked to the user match no rows and are skipped
            // without error.
            List<UserOrganizationEo> list = userOrganizationDas.selectListByUserIdAndOrgIdList(userOrgRelationReqDto.getUserId(), userOrgRelationReqDto.getOrgIds());
            for (UserOrganizationEo eo : list) {
                userOrganizationDas.logicDelete(eo);
            }
        }
    }

    /**
     * Pages the organizations linked to a user, newest update first; an unknown user throws from
     * userCheck.
     */
    @Override
    public PageInfo<OrganizationDto> queryUserOrgRelation(Long userId, Integer pageNum, Integer pageSize) {
        List<Long> orgIdList = getOrgIdList(userId);
        if(CollectionUtils.isNotEmpty(orgIdList)) {
            OrganizationEo queryEo = new OrganizationEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // The ids are passed as one comma-joined string, so [5,7] becomes "5,7".
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(orgIdList, ",")));
            queryEo.setSqlFilters(sqlFilterList);
            queryEo.setOrderByDesc("update_time");
            PageInfo<OrganizationEo> eoPageInfo = organizationDas.selectPage(queryEo, pageNum, pageSize);
            return QueryUtil.eoPage2DtoPage(eoPageInfo, OrganizationDto.class);
        }
        // When the user has no links, an empty PageInfo is returned and the organization table is
        // not queried.
        return new PageInfo();
    }

    /**
     * Pages users linked to an organization, narrowed by the other query fields copied from the
     * request.
     */
    @Override
    public PageInfo<UserRespDto> queryUserOrgRelation(UserOrgRelationQueryReqDto userOrgRelationQueryReqDto, Integer pageNum, Integer pageSize) {
        AssertUtil.isTrue(userOrgRelationQueryReqDto.getOrgId() != null, "组织id不能为空");
        List<Long> userIdList = getUserIdList(userOrgRelationQueryReqDto.getOrgId());
        if(CollectionUtils.isNotEmpty(userIdList)) {
            UserEo queryEo = buildUserQueryEo(userOrgRelationQueryReqDto);
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(userIdList, ",")));
            queryEo.setSqlFilters(sqlFilterList);
            // A non-blank name adds a like filter wrapped in %, so "ann" matches any name
            // containing it; the name set on the query object is cleared, leaving the like filter
            // as the name condition.
            if(StringUtils.isNotBlank(userOrgRelationQueryReqDto.getUserName())) {
                sqlFilterList.add(SqlFilter.like("user_name", "%" + userOrgRelationQueryReqDto.getUserName() + "%"));
                queryEo.setUserName(null);
            }

            queryEo.setOrderByDesc("update_time");
            PageInfo<UserEo> eoPageInfo = userDas.selectPage(queryEo, pageNum, pageSize);
            return QueryUtil.eoPage2DtoPage(eoPageInfo, UserRespDto.class);
        }
        return new PageInfo();
    }

    /**
     * Copies the request's matching fields onto a user query object and falls back to the context
     * tenant when none was given.
     */
    private UserEo buildUserQueryEo(UserOrgRelationQueryReqDto userOrgRelationQueryReqDto) {
        UserEo queryEo = new UserEo();
        DtoHelper.dto2Eo(userOrgRelationQueryReqDto, queryEo);
        if(queryEo.getTenantId() == null) {
            queryEo.setTenantId(context.tenantId());
        }
        return queryEo;
    }

    /**
     * Checks the organization exists, then maps its link rows to user ids; the empty list is
     * returned when there are none.
     */
    private List<Long> getUserIdList(Long orgId) {
        orgCheck(orgId);
        List<UserOrganizationEo> list = userOrganizationDas.selectListByOrgId(orgId);
        List<Long> userIdList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(list)){
            userIdList = list.stream().map(UserOrganizationEo::getUserId).collect(Collectors.toList());
        }
        return userIdList;
    }

    /**
     * Pages users that are not linked to the organization, using the same field-based filters.
     */
    @Override
    public PageInfo<UserRespDto> queryUserOrgNoRelation(UserOrgRelationQueryReqDto userOrgRelationQueryReqDto, Integer pageNum, Integer pageSize) {
        AssertUtil.isTrue(userOrgRelationQueryReqDto.getOrgId() != null, "组织id不能为空");
        List<Long> userIdList = getUserIdList(userOrgRelationQueryReqDto.getOrgId());
        UserEo queryEo = buildUserQueryEo(userOrgRelationQueryReqDto);
        // PageHelper pages the next query run on this thread, so startPage has to come directly
        // before the select it limits.
        PageHelper.startPage(pageNum,pageSize);
        List<UserEo> list = userDas.selectListNotInIdsAndUserInfo(queryEo, userIdList);
        PageInfo<UserEo> eoPageInfo = new PageInfo<>(list);
        return QueryUtil.eoPage2DtoPage(eoPageInfo, UserRespDto.class);
    }

    /**
     * 查询用户管理的组织id列表
     *
     * @param userOrgRelationQueryReqDto
     * @return
     */
    @Override
    public List<Long> queryUserRelatedOrgId(UserOrgRelationQueryReqDto userOrgRelationQueryReqDto) {
        List<Long> orgIdList = new ArrayList<>();
        Long userId = userOrgRelationQueryReqDto.getUserId();
        AssertUtil.isTrue(null != userId, "用户id不能为空");

        // Unlike getOrgIdList, no user existence check is made, so an unknown user id gets back
        // the empty list created above when no link rows are found.
        List<UserOrganizationEo> userOrganizationEos = userOrganizationDas.selectListByUserId(userId);
        if(!CollectionUtils.isEmpty(userOrganizationEos)) {
            orgIdList = userOrganizationEos.stream().map(UserOrganizationEo::getOrganizationId).collect(Collectors.toList());
        }

        return orgIdList;
    }
}
