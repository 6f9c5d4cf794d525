package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 用户直属组织操作接口
 *
 */
public interface IUserOrganizationService {

    /**
     * 编辑当前用户与隶属组织的关系
     *
     * @param userOrgRelationDto 用户与组织关联关系dto
     */
    void addUserOrgRelationAll(UserOrgRelationReqDto userOrgRelationDto);

    /**
     * 编辑用户和其隶属组织关系
     *
     * @param userOrgRelationDto 用户与组织关联关系dto
     */
    void addUserOrgRelation(UserOrgRelationReqDto userOrgRelationDto);

    /**
     * 删除用户和其隶属组织关系
     *
     * @param userOrgRelationDto 用户与组织关联关系dto
     */
    void deleteUserOrgRelation(UserOrgRelationReqDto userOrgRelationDto);

    /**
     * 查询用户隶属组织
     *
     * @param userId
     * @return
     */
    PageInfo<OrganizationDto> queryUserOrgRelation(Long userId,Integer pageNum,Integer pageSize);

    /**
     * 查询用户
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserRespDto> queryUserOrgRelation(UserOrgRelationQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询组织没有关联的用户
     * @param queryReqDto
     * @return
     */
    PageInfo<UserRespDto> queryUserOrgNoRelation(UserOrgRelationQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * @方法名 queryUserRelatedOrgId
     * @描述 查询员工关联的组织
     * @参数 [queryReqDto]
     * @返回值 java.util.List<java.lang.Long>
     */
    List<Long> queryUserRelatedOrgId(UserOrgRelationQueryReqDto queryReqDto);
}
