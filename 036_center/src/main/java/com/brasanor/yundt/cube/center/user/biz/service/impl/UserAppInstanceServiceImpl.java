/*
 * Maintains the relation between users and application instances: replace all of a user's
 * instances, add only new ones, remove selected ones, and page through a user's instances. Each
 * write method first calls paramsCheck, which requires the user to exist and every requested
 * instance id to exist. Removals are logical deletes, followed by a call to the
 * IAfterDeleteUserAppInstanceExt extension with a UserRoleRelationEo naming the user, and for
 * single removals the instance, whose role relations are to be cleaned up.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IUserAppInstanceService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserAppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserAppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterDeleteUserAppInstanceExt;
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

/**
 * 应用实例与用户中间表service
 * <p>
 * 应用实例和用户的关系表
 */
@Service
public class UserAppInstanceServiceImpl implements IUserAppInstanceService {

    @Resource
    private UserAppInstanceDas userAppInstanceDas;

    @Resource
    private UserDas userDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    /**
     * Called after logical deletes to remove the matching user role relations.
     */
    @Resource
    private IAfterDeleteUserAppInstanceExt afterDeleteUserAppInstanceExt;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserInstanceRelationAll(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        paramsCheck(userInstanceRelationReqDto);
        // Rows are built first; then every existing row is deleted, roles are cleared, and the new
        // set is inserted. All of this runs in one transaction, so a failure rolls the whole
        // replacement back.
        if (CollectionUtils.isNotEmpty(userInstanceRelationReqDto.getInstanceIds())) {
            List<UserAppInstanceEo> eoList = Lists.newArrayList();
            // Duplicate ids in the request produce duplicate rows; they are not merged.
            for (Long instanceId : userInstanceRelationReqDto.getInstanceIds()) {
                UserAppInstanceEo eo = buildUserAppInstanceEo(userInstanceRelationReqDto, instanceId);
                eoList.add(eo);
            }
            // 删除原有的用户和实例关系
            List<UserAppInstanceEo> list = userAppInstanceDas.selectListByUserId(userInstanceRelationReqDto.getUserId());
            for (UserAppInstanceEo eo : list) {
                userAppInstanceDas.logicDelete(eo);
            }
            // 删除角色关系信息
            UserRoleRelationEo extEo = new UserRoleRelationEo();
            extEo.setUserId(userInstanceRelationReqDto.getUserId());
            // Only the user id is set and the instance id is left empty, so one extension call
            // covers the user's role relations across all instances.
            this.afterDeleteUserAppInstanceExt.execute(extEo);
            // 重新给用户分配实例
            userAppInstanceDas.insertBatch(eoList);
        }
    }

    private void paramsCheck(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        // A null user id or an empty instance list fails the assertions before any database
        // lookup.
        AssertUtil.isTrue(userInstanceRelationReqDto.getUserId() != null, "用户id不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(userInstanceRelationReqDto.getInstanceIds()), "应用id列表不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userInstanceRelationReqDto.getUserId());
        if (userEo == null) {
            throw new BizException(UserExceptionCode.USER_NOTEXIST_FAIL.getCode(), UserExceptionCode.USER_NOTEXIST_FAIL.getMsg());
        }
        // Instance ids are checked one by one; the first missing id throws with that id included
        // in the message.
        for (Long id : userInstanceRelationReqDto.getInstanceIds()) {
            AppInstanceEo eo = appInstanceDas.selectByPrimaryKey(id);
            if (eo == null) {
                throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg() + "，" + "应用id为[" + id + "]");
            }
        }
    }


    private UserAppInstanceEo buildUserAppInstanceEo(UserInstanceRelationReqDto userInstanceRelationReqDto, Long instanceId) {
        UserAppInstanceEo eo = new UserAppInstanceEo();
        eo.setUserId(userInstanceRelationReqDto.getUserId());
        eo.setInstanceId(instanceId);
        // A blank or null extension is stored as an empty string rather than null.
        eo.setExtension(StringUtils.isNotBlank(userInstanceRelationReqDto.getExtension()) ? userInstanceRelationReqDto.getExtension() : "");
        return eo;
    }

    @Override
    public void addUserInstanceRelation(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        // Unlike the replace method, this one keeps existing links. For example, existing [1,2]
        // plus request [2,3] inserts only 3.
        paramsCheck(userInstanceRelationReqDto);
        if (CollectionUtils.isNotEmpty(userInstanceRelationReqDto.getInstanceIds())) {
            List<Long> instanceIdList = getInstanceIdList(userInstanceRelationReqDto.getUserId());

            List<UserAppInstanceEo> eoList = Lists.newArrayList();
            for (Long instanceId : userInstanceRelationReqDto.getInstanceIds()) {
                // The skip uses only rows already stored; ids repeated within the request itself
                // are all inserted.
                if (!CollectionUtils.isEmpty(instanceIdList) && instanceIdList.contains(instanceId)) {
                    continue;
                }
                UserAppInstanceEo eo = buildUserAppInstanceEo(userInstanceRelationReqDto, instanceId);
                eoList.add(eo);
            }
            userAppInstanceDas.insertBatch(eoList);
        }
    }

    /**
     * Returns the instance ids of the user's rows, or an empty list when there are none.
     */
    private List<Long> getInstanceIdList(Long userId) {
        List<UserAppInstanceEo> list = userAppInstanceDas.selectListByUserId(userId);
        List<Long> instanceIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(list)) {
            instanceIdList = list.stream().map(UserAppInstanceEo::getInstanceId).collect(Collectors.toList());
        }
        return instanceIdList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteUserInstanceRelation(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        paramsCheck(userInstanceRelationReqDto);
        if (CollectionUtils.isNotEmpty(userInstanceRelationReqDto.getInstanceIds())) {
            // Fetches only this user's rows whose instance id is in the request; requested ids
            // with no row are ignored.
            List<UserAppInstanceEo> list = userAppInstanceDas.selectListByUserIdAndOrgIdList(userInstanceRelationReqDto.getUserId(), userInstanceRelationReqDto.getInstanceIds());
            for (UserAppInstanceEo eo : list) {
                userAppInstanceDas.logicDelete(eo);
                // 删除角色关系信息
                UserRoleRelationEo extEo = new UserRoleRelationEo();
                // Sets both ids so the extension clears role relations for this one instance only,
                // unlike the user-wide call in addUserInstanceRelationAll.
                extEo.setInstanceId(eo.getInstanceId());
                extEo.setUserId(userInstanceRelationReqDto.getUserId());
                this.afterDeleteUserAppInstanceExt.execute(extEo);
            }
        }
    }

    @Override
    public PageInfo<AppInstanceDto> queryUserInstanceRelation(Long userId, Integer pageNum, Integer pageSize) {
        // Pages over the user's instances with an IN filter built from the joined ids (for
        // example, [7,9] becomes "7,9"), with the most recently updated first.
        List<Long> instanceIdList = this.getInstanceIdList(userId);
        if (CollectionUtils.isNotEmpty(instanceIdList)) {
            AppInstanceEo queryEo = new AppInstanceEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(instanceIdList, ",")));
            queryEo.setSqlFilters(sqlFilterList);
            queryEo.setOrderByDesc("update_time");
            PageInfo<AppInstanceEo> eoPageInfo = appInstanceDas.selectPage(queryEo, pageNum, pageSize);
            return QueryUtil.eoPage2DtoPage(eoPageInfo, AppInstanceDto.class);
        }
        // A user with no instances gets an empty page object instead of a query.
        return new PageInfo<AppInstanceDto>();
    }
}
