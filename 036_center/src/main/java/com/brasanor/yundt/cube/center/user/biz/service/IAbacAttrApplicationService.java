/*
 * Declares the service for ABAC attributes tied to applications. It covers lookups of attributes
 * by application and of user–role relations for a user and role, a filtered page query, and
 * creating, reading, editing, changing the status of and deleting single records by id.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrApplicationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrApplicationRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAbacAttrApplicationService {
    List<AbacAttrEo> queryAttrByAppId(Long applicationId);

    List<UserRoleRelationEo> getUserRoleRelationByUserAttr(Long userId, Long roleId);

    /**
     * Unlike queryAttrByAppId, this method takes the application id as a String.
     */
    PageInfo<AbacAttrApplicationRespDto> pageByFilter(String applicationId, Integer pageNum, Integer pageSize);

    Long insert(AbacAttrApplicationReqDto reqDto);

    AbacAttrApplicationRespDto queryById(Long id);

    void update(AbacAttrApplicationReqDto reqDto);

    void updateStatus(AbacAttrApplicationReqDto reqDto);

    void deleteById(Long id);
}
