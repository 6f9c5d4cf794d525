package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 用户和应用实例服务
 * </p>
 * 
 */
public interface IUserAppInstanceService {

    /**
     * <p>
     * 添加用户和应用实例关联信息
     * 依据
     * 
     * 1. 租户下所有用户
     * 2. 用户下所有实例
     * 进行关联
     * </p>
     */
    void addUserInstanceRelationAll(UserInstanceRelationReqDto reqDto);

    /**
     * <p>
     * 添加用户和应用实例关联信息
     * 依据应用实例id
     * 进行关联
     * </p>
     * 
     * @param reqDto
     */
    void addUserInstanceRelation(UserInstanceRelationReqDto reqDto);


    /**
     * <p>
     * 删除用户应用实例关联信息
     * 依据应用实例id
     * 进行关联
     * </p>
     * 
     * @param reqDto
     */
    void deleteUserInstanceRelation(UserInstanceRelationReqDto reqDto);

    /**
     * <p>
     * 查询用户可访问的实例
     * </p>
     * 
     * @param pageNum
     * @param pageSize
     * @param userId
     * @return
     */
    PageInfo<AppInstanceDto> queryUserInstanceRelation(Long userId, Integer pageNum, Integer pageSize);
}
