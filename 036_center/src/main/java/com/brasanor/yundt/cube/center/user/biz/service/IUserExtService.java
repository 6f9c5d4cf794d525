package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 租户用户（关联企业员工对象）服务类
 * 
 */
public interface IUserExtService {

    /**
     * 查询所有租户用户，列表展示数据使用
     */
    PageInfo<Map<String, Object>> findUserList(Long tenantId, String userName, Integer userType, String nickName,
        String mobilePhone, String corpEmail, String groupName, Integer pageNum, Integer pageSize);

    /**
     * 查询所有租户用户，列表展示数据使用
     */
    PageInfo<Map<String, Object>> findUserInfoList(Long tenantId, String userName, Integer userType, String nickName,
        String mobilePhone, String corpEmail, String groupName, Integer pageNum, Integer pageSize);

    /**
     * 租户用户列表查询，平台管理员角色使用
     * 
     * @param tenantCode
     *            租户编码
     * @param userType
     *            用户类型，0-平台用户，1-企业用户，2-专家用户
     * @param userName
     *            用户名
     * @param instanceId
     *            实例ID
     * @param nickName
     *            昵称
     * @param mobilePhone
     *            手机号
     * @param corpEmail
     *            邮箱
     * @param roleId
     *            角色ID
     * @param pageNum
     *            页码
     * @param pageSize
     *            条数
     * @return 租户用户列表
     */
    PageInfo<Map<String, Object>> findUserInfoList(String tenantCode, Integer userType, String userName, Long instanceId, String nickName,
        String mobilePhone, String corpEmail, Long roleId, Integer pageNum, Integer pageSize);

    /**
     * The picks array has the same String[] shape as in IUserService.queryUserByIdAndRes. The
     * public modifier has no effect, since interface methods are implicitly public.
     */
    public UserDto queryUserByIdIgnoreDr(Long id, String[] picks);

    /**
     * This UserRespDto is the one in the api.dto package, not the api.dto.response.UserRespDto
     * returned by IUserService. Results from the two services are different types and cannot be
     * mixed.
     */
    List<UserRespDto> queryUserByUserNames(UserQueryReqDto loginNames);
}
