package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.GiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BindingsQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdBindingQueryReq;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BindingsQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 平台用户服务
 * </p>
 * 
 */
public interface IUserService {

    /**
     * 添加用户
     * 
     * @param records
     * @return
     */
    @Deprecated
    List<Map<String, String>> addBatchUsers(Long tenantId, List<ImportUsersDto> records);

    /**
     * 导入用户
     * 
     * @param records
     * @return
     */
    ImportUserResult importUsers(Long tenantId, List<ImportUsersDto> records);

    /**
     * 添加用户
     * 
     * @param userDto
     * @return
     */
    UserEo addUser(Long tenantId, UserDto userDto);

    /**
     * @Deprecated 请使用addUserWithEncryptedPasswd
     * @param tenantId
     * @param userDto
     * @return
     */
    @Deprecated
    UserEo addUserWithSalt(Long tenantId, UserDto userDto);

    /**
     * Same parameter list and return type as addUser and the deprecated addUserWithSalt, whose
     * note points callers here. Because all three take (Long, UserDto) and return UserEo, swapping
     * one call for another compiles without complaint, so the compiler will not flag calling the
     * wrong one.
     */
    UserEo addUserWithEncryptedPasswd(Long tenantId, UserDto userDto);

    /**
     * 注册租户管理员
     * 
     * @param reqDto
     * @return
     */
    UserEo addTenantManager(TenantManagerCreateReqDto reqDto);

    /**
     * Takes three String and two Long parameters. tenantCode, account and password can be swapped,
     * and so can instanceId and tenantId, and the call still compiles. The tenant is passed both
     * as a code and as an id. The result is a primitive boolean, so callers never see null.
     */
    boolean isValid(String tenantCode, String account, Long instanceId, Long tenantId, String password);

    /**
     * Returns a primitive boolean, so callers always get true or false. The interface does not
     * forbid a null instanceId.
     */
    boolean isIsolationByInstance(Long instanceId);

    /**
     * 检验用户名是否唯一
     * 
     * @param userName 用户名
     * @param checkValue 校验字段的字段值
     * @return boolean
     */
    @Deprecated
    boolean checkUserUnique(String userName, Object checkValue);

    /**
     * 依据登录名查询用户
     * 
     * @param userName
     * @return
     */
    UserEo findByUserName(String userName, Long tenantId, Long instanceId);

    /**
     * 查询用户列表
     * 
     * @param criteriaStr 各个属性的模糊匹配
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserDto> queryPage(String criteriaStr, Integer pageNum, Integer pageSize);

    /**
     * 查询用户列表
     * 
     * @param criteriaStr 各个属性的模糊匹配
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserDto> queryByPage(String criteriaStr, Integer pageNum, Integer pageSize);

    /**
     * 查询用户信息
     * 
     * @param id 用户id
     * @return
     */
    UserDto queryUser(Long id);

    /**
     * 查询用户信息
     * 
     * @param id 用户id
     * @return
     */
    UserVo queryUserByIdAndRes(Long id, String[] picks, String groupRoleExclude);

    /**
     * @param userDto
     */
    void update(UserDto userDto);

    /**
     * 修改用户密码
     * 
     * @param userDto
     */
    void updatePasswordPermitted(UserDto userDto);

    /**
     * 修改用户密码
     * 
     * @param userDto
     */
    void updatePasswordPermittedWithSalt(UserDto userDto);

    /**
     * 启用平台租户下面的管理员
     * 
     * @param userId
     */
    void enableTenantManager(Long userId);

    /**
     * 禁用平台租户下面的管理员
     * 
     * @param userId
     */
    void disableTenantManager(Long userId);

    /**
     * 删除用户
     * 
     * @param id
     */
    void delete(Long id);

    /**
     * Overloads batchDelete(List<Long> userIds) further down. A bare null argument matches both
     * overloads and will not compile, so it has to be cast to String or List<Long>. The interface
     * does not fix how the ids are laid out in the String form.
     */
    void batchDelete(String ids);

    /**
     * 启用用户登录
     * 
     * @param id
     * @param enabled
     */
    void enableLogin(Long id, String flag, Integer enabled);


    /**
     * 注册开发者
     * 
     * @param userDto
     */
    Long registerDeveloper(UserDto userDto);

    /**
     * 根据角色code查询用户
     * 
     * @param roleCode
     * @return
     */
    PageInfo<UserDto> findByRoleCode(String roleCode, String queryMap, Integer pageNo, Integer pageSize);

    /**
     * 模糊查询用户，根据loginName,nickName,corpEmail,mobilePhone
     * 
     * @param queryMap
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<UserDto> findFuzzy(String queryMap, Integer pageNo, Integer pageSize);

    /**
     * 根据id列表查询用户
     * 
     * @param pickedIds
     * @return
     */
    List<UserDto> queryByIdList(String pickedIds);

    /**
     * 注册租户
     * 
     * @param userDto
     * @return
     */
    Long registerTenant(UserDto userDto);

    /**
     * 登陆接口
     * 
     * @param loginStr
     * @param appInstanceId
     * @param loginType
     * @return
     */
    UserDto queryByLoginStr(String loginStr, Long appInstanceId, String loginType);

    /**
     * 添加绑定
     * 
     * @param userId
     * @param bindingsDto
     * @return
     */
    Long addBinding(Long userId, BindingsDto bindingsDto);

    /**
     * 去掉绑定
     * 
     * @param userId 用户
     * @param bindingsDto 绑定类型
     */
    void removeBinding(Long userId, BindingsDto bindingsDto);

    /**
     * 去除绑定
     * 
     * @param bindingsDto 去除绑定第三方
     * @return
     */
    Integer unbinding(BindingsDto bindingsDto);

    /**
     * 查询绑定的用户
     * 
     * @param openId 开放平台openid
     * @param bindingType 1-第三方微信,2-第三方钉钉，3-第三方支付宝，如果为空，则查询是否已经绑定了
     * @return
     */
    UserDto queryBindingUser(String openId, Integer bindingType);

    /**
     * 查询绑定的用户（多个绑定提供路由）
     * 
     * @param openId 开放平台openid
     * @param bindingType 1-第三方微信,2-第三方钉钉，3-第三方支付宝，如果为空，则查询是否已经绑定了
     * @return
     */
    UserDto queryBindingUserMultiInstanceTenant(String openId, Integer bindingType, Long instanceId, Long tenantId);

    /**
     * 通过第三方平台Id查询绑定用户
     * 
     * @param reqDto
     * @return
     */
    UserDto queryBindingUserByThirdId(ThirdBindingQueryReq reqDto);

    /**
     * 通过用户id查询绑定
     * 
     * @param reqDto
     * @return
     */
    List<BindingsQueryRespDto> queryBindingByUserId(BindingsQueryReqDto reqDto);

    /**
     * 将用户加入到用户组
     * 
     * @param userId
     * @param groupId
     */
    void addUserToGroup(Long userId, Long groupId);

    /**
     * 给用户加角色
     *
     * @param userId
     * @param dtos
     */
    void addUserRoles(Long userId, Set<RoleDto> dtos, Long needVerifyUserId, Long tenantId);

    /**
     * 取消用户部分角色
     * 
     * @param userId
     * @param roleIds
     */
    void removeUserRoles(Long userId, Long[] roleIds);

    /**
     * 设置租户是否需要审核
     * 
     * @param tenantId
     * @param checkAllowed
     */
    void setTenantRegisterConfig(Long tenantId, Integer checkAllowed);

    /**
     * 添加第三方账号用户
     * 
     * @param reqDto
     * @return
     */
    UserEo addThirdPartyUser(Long tenantId, ThirdPartyUserReqDto reqDto);

    /**
     * 删除用户手机
     * 
     * @param userId
     */
    void removeUserPhone(Long userId);

    /**
     * 生成用户名
     * 
     * @return
     */
    String generateUserName();

    /**
     * 生成随机字符串
     * 
     * @return
     */
    String generateAccount();

    /**
     * 依据手机号查询
     * 
     * @param phoneNumber
     * @param countryCode
     * @return
     */
    UserDto queryByPhone(String phoneNumber, String countryCode);

    /**
     * 登陆配置信息
     * 
     * @param userDto
     * @param userEo
     */
    void updateLoginConfig(UserDto userDto, UserEo userEo);

    /**
     * 登陆接口
     * 
     * @param loginStr
     * @param loginType
     * @param tenantId
     * @param instanceId
     * @return
     */
    UserDto queryByLoginNameAndType(String loginStr, Integer loginType, Long tenantId, Long instanceId, String appCode);

    /**
     * 登陆接口
     * 
     * @param loginStr
     * @param loginType
     * @param tenantId
     * @param instanceId
     * @return
     */
    UserDto queryByLoginNameAndType(String loginStr, Integer loginType, Long tenantId, Long instanceId, String appCode,
        String orgCode);

    /**
     * 通过组类型查询组下用户
     * 
     * @param groupType
     * @return
     */
    List<UserRespDto> queryByGroupType(Integer groupType, Long tenantId);


    /**
     * 前端认证中心查询用户接口  企业员工信息
     *
     * @param criteriaStr
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserEmployeeQueryRespDto> queryPageByUserAndEmployeeInfo(String criteriaStr, Integer pageNum, Integer pageSize);


    /**
     * 通过用户组ID查询用户
     * 
     * @param groupId
     * @return
     */
    List<UserDto> queryUserByGroupId(Long groupId);

    /**
     * 查询角色下用户
     * 
     * @param roleId
     * @param userQueryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserRoleDto> queryByPageAndRoleId(Long roleId, UserQueryDto userQueryDto, Integer pageNum,
        Integer pageSize);

    /**
     * 通过租户Id查询概览
     * 
     * @param tenantId
     * @return
     */
    TenantManagerRespDto queryTenantOverview(Long tenantId);

    /**
     * 依据id批量删除用户
     * 
     * @param userIds
     */
    void batchDelete(List<Long> userIds);

    /**
     * 新建用户并且赋予角色
     * @param userDto
     * @param roles
     * @return
     */
    Long createUserAndGiveRoles(UserDto userDto, List<GiveRolesReqDto> roles);

    /**
     * 用户分页查询，输入登录名、企业名、电话、邮箱过滤
     * @param enterpriseName
     * @param loginName
     * @param phone
     * @param email
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserDto> queryUser(Long tenantId, String enterpriseName, String loginName, String phone, String email, Integer pageNum, Integer pageSize);

    /**
     * 修改用户角色
     * @param id
     * @param userModifyReqDto
     */
    void modifyUserAndGiveRoles(Long id, UserModifyReqDto userModifyReqDto);

    /**
     * 通过用户一区查询收货地址
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AddressDto> queryAddress(AddressQueryReqDto reqDto, Integer pageNum, Integer pageSize);
    /**
     * 通过用户id查看是否需要修改密码
     * @param id
     * @return
     */
    Boolean isNeedModifyPassword(Long id);

    /**
     * 查询用户列表
     *
     * @param userEo 查询条件
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserEo> query(UserEo userEo, Integer pageNum, Integer pageSize);

    /**
     * 查看当前租户下用户所拥有的权限实例
     * @param tenantId
     * @param userId
     * @return
     */
    List<UserAppInstanceDto> queryInstanceByTenantId(Long tenantId, Long userId);

    /**
     * 查看用户被授权实例
     * @return
     */
    List<Long> queryUserAuthInstanceList(Long userId);

    /**
     * 查看用户第三方id
     *
     * @return
     */
    List<String> queryThirdUserId(ThirdPlatform platform);

    /**
     * 根据用户id获取默认收货地址
     * @param userId
     * @return
     */
    AddressDto queryDefaultAddress(Long userId);

    /**
     * 查询用户下所有收货地址
     * @param reqDto
     * @return
     */
    PageInfo<AddressDto> queryUserAddress(AddressQueryReqDto reqDto,Integer pageNum, Integer pageSize);

    /**
     * 查询当前租户下未在本角色的用户集合
     * @param roleId
     * @param userQueryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserRoleDto> queryNotRelateRoleUser(Long roleId, UserQueryDto userQueryDto, Integer pageNum, Integer pageSize);
}
