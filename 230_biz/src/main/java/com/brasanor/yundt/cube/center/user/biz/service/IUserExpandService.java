/*
 * Declares user-management operations: queries by organization id and name, by user names, and by
 * code or phone, plus a paged list of users. It also declares writes that add a user, modify a
 * user, and add or update a user's organization relation from a UserOrgRelationReqDto.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>用户管理相关接口</p>
 *
 */
public interface IUserExpandService {

    /**
     * <p>根据机构id与用户名称模糊查询用户</p>
     *
     * @param organizationId 机构id
     * @param name           用户名称
     * @return List<UserRespDto> 用户列表
     */
    List<UserRespDto> queryUserByOrgIdList(Long organizationId, String name);

    /**
     * Takes a list of user names and returns user-organization rows as UserOrgizationRespDto.
     */
    List<UserOrgizationRespDto> queryUserOrgByUserName(List<String> userNames);
    /**
     * <p>买家秀 承认机构时添加用户和更新用户机构关系方法</p>
     *
     * @param reqDto
     */
    void addOrUpdateUserOrgInfo(UserOrgRelationReqDto reqDto);

    /**
     * <p>承认机构用户分页列表</p>
     *
     * @param reqDto 查询入参
     * @return
     */
    PageInfo<UserRespExtDto> queryUserPage(UserDtoExtDto reqDto);

    /**
     * addUser returns a Long, while modUser below takes the same UserDto type and returns nothing.
     */
    Long addUser(UserDto userDto);

    void modUser(UserDto reqDto);

    /**
    * <p>根据用户编码or手机号查询用户</p>
    *
    * @param queryDto 查询入参对象
    * @return UserRespExtDto 实体列表
    */
    List<UserRespExtDto> queryUserByCodeOrPhone(UserDtoExtDto queryDto);
}
