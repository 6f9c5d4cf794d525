package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.RelationInfoDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRelationEo;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 用户关联 服务类
 * </p>
 * 
 */

public interface IUserRelationService {

    /**
     * 添加用户关联
     * 
     * @param userId
     * @param sourceId
     * @param relationType
     */
    void bindUserRelation(Long userId, Long sourceId, Long tenantId, Integer relationType);

    /**
     * 去关联
     * 
     * @param userId
     * @param sourceId
     * @param tenantId
     * @param relationType
     */
    void unbindUserRelation(Long userId, Long sourceId, Long tenantId, Integer relationType);

    /**
     * 查询用户关联关系
     * 
     * @param userId
     * @param targetId
     * @return
     */
    UserRelationEo findUserRelation(Long userId, Long targetId, Long tenantId, Integer relationType);


    /**
     * 查询用户相关依赖关系
     * 
     * @param queryMap
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<RelationInfoDto> queryRelationInfo(String queryMap, Integer pageNo, Integer pageSize);

}
