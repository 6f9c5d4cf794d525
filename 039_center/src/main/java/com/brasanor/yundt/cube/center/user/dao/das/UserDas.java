/*
 * Gives the user service its read queries over user rows. Most methods cast the inherited
 * getMapper() result to UserMapper and call it; findByPersonId instead builds a UserEo example for
 * the inherited selectOne. The single-argument lookups reuse the multi-tenant mapper queries with
 * the tenant, instance and domain arguments left null. The three fuzzy searches wrap each
 * non-blank text filter in % before querying and write the wrapped value back into the caller's
 * DTO. The two paged variants call PageHelper.startPage just before the mapper call, because the
 * page setting is held per thread and is used by the next query run on it.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserEmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserMapper;
import com.brasanor.yundt.cube.center.user.dao.vo.UserEmployeeVo;
import com.github.pagehelper.PageHelper;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>用户操作数据持久方法定义</p>
 *
 */
@Repository
public class UserDas extends AbstractBaseDas<UserEo, String> {

    /**
     * 根据登录名寻找用户对象
     *
     * @param loginStr
     */
    public UserEo findByLoginStr(String loginStr) {
        UserMapper userMapper = (UserMapper) getMapper();
        // Same mapper query as the four-argument overload below, with tenant, instance and domain
        // all passed as null.
        return userMapper.findByLoginStr(loginStr, null, null, null);
    }

    /**
     * 根据多个登录名寻找用户对象
     *
     * @param userEo
     */
    public List<UserEo> queryByMultiLoginStr(UserEo userEo) {
        UserMapper userMapper = (UserMapper) getMapper();
        // The whole UserEo is passed unchanged as the single query parameter.
        return userMapper.queryByMultiLoginStr(userEo);
    }

    /**
     * 多租户获取用户信息
     *
     * @param loginStr
     * @return
     */
    public UserEo findByLoginStr(String loginStr, Long tenantId, Long instanceId, String domain) {
        UserMapper userMapper = (UserMapper) getMapper();
        return userMapper.findByLoginStr(loginStr, tenantId, instanceId, domain);
    }

    /**
     * 根据人员id找用户信息
     *
     * @param personId
     * @return
     */
    public UserEo findByPersonId(Long personId) {
        // Builds an example object that carries only the person id and hands it to the inherited
        // selectOne.
        UserEo userEo = new UserEo();
        userEo.setPersonId(personId);
        return selectOne(userEo);
    }

    /**
     * 根据邀请码查找用户信息
     *
     * @param inviteCode
     * @return
     */
    public UserEo findFirstByInviteCode(String inviteCode) {
        UserMapper userMapper = (UserMapper) getMapper();
        return userMapper.findFirstByInviteCode(inviteCode);
    }

    /**
     * 判断用户字段是否存在
     *
     * @return
     */
    public Long count(Long userId, String column, String value, Long tenantId, Long instanceId) {
        UserMapper userMapper = (UserMapper) getMapper();
        // Column name and value are passed through as given; the result is a count, so a value
        // greater than zero means the value is present.
        return userMapper.countUser(userId, column, value, tenantId, instanceId);
    }

    /**
     * 编辑时判断用户字段是否存在
     *
     * @return
     */
    public Long countWithoutId(Long id, String userName, String phone, String email, Long tenantId, Long instanceId) {
        UserMapper userMapper = (UserMapper) getMapper();
        // Sends the edited user's id together with user name, phone and email to countUserOr, and
        // returns the count it gives.
        return userMapper.countUserOr(id, userName, phone, email, tenantId, instanceId);
    }

    /**
     * @param userName
     */
    public UserEo findByUserName(String userName) {
        UserMapper userMapper = (UserMapper) getMapper();
        // Same as the four-argument overload below, with tenant, instance and domain passed as
        // null.
        return userMapper.findByUserName(userName, null, null, null);

    }

    /**
     * 多租户根据username查找一条信息
     *
     * @param userName
     * @return
     */
    public UserEo findByUserName(String userName, Long tenantId, Long instantId, String domain) {
        UserMapper userMapper = (UserMapper) getMapper();
        return userMapper.findByUserName(userName, tenantId, instantId, domain);
    }

    /**
     * 批量查询
     *
     * @param idSet
     * @return
     */
    public List<UserEo> findByIds(Set<Long> idSet) {
        UserMapper userMapper = (UserMapper) getMapper();
        // The id set goes to the mapper unchanged; an empty or null set is not checked here.
        return userMapper.findByIds(idSet);
    }

    /**
     * 多个参数模糊查询
     *
     * @param userDto
     * @return
     */
    public List<UserEo> queryPage(UserDto userDto) {
        // Each non-blank filter becomes a contains pattern, so a user name of ab becomes %ab%,
        // while blank or null values are left as they are. The DTO is changed in place, so the
        // caller sees the wrapped values afterwards.
        if (StringUtils.isNotBlank(userDto.getUserName())) {
            userDto.setUserName("%" + userDto.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getPhone())) {
            userDto.setPhone("%" + userDto.getPhone() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getEmail())) {
            userDto.setEmail("%" + userDto.getEmail() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getNickName())) {
            userDto.setNickName("%" + userDto.getNickName() + "%");
        }
        UserMapper userMapper = (UserMapper) getMapper();
        // This method sets no page itself, unlike selectPageFuzzy, which applies the same
        // wrapping.
        return userMapper.queryPage(userDto);
    }

    /**
     * 根据岗位代码分页查询用户信息
     *
     * @param userQueryReqDto
     * @param userIds         满足岗位条件的用户id集合
     * @param pageNum
     * @param pageSize
     * @return
     */
    public List<UserEo> selectPageByRoleCode(UserQueryReqDto userQueryReqDto, List<Long> userIds, Integer pageNum, Integer pageSize) {
        // Applies the same % wrapping as queryPage, in place on the request DTO; userIds is not
        // touched and goes to the mapper as given.
        if (StringUtils.isNotBlank(userQueryReqDto.getUserName())) {
            userQueryReqDto.setUserName("%" + userQueryReqDto.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(userQueryReqDto.getPhone())) {
            userQueryReqDto.setPhone("%" + userQueryReqDto.getPhone() + "%");
        }
        if (StringUtils.isNotBlank(userQueryReqDto.getEmail())) {
            userQueryReqDto.setEmail("%" + userQueryReqDto.getEmail() + "%");
        }
        if (StringUtils.isNotBlank(userQueryReqDto.getNickName())) {
            userQueryReqDto.setNickName("%" + userQueryReqDto.getNickName() + "%");
        }
        UserMapper userMapper = (UserMapper) getMapper();
        // Must stay directly before the mapper call. PageHelper keeps the page number and size for
        // the current thread and applies them to the next query, so any query placed in between
        // would be paged instead.
        PageHelper.startPage(pageNum, pageSize);
        return userMapper.selectPageByRoleCode(userQueryReqDto, userIds);
    }

    /**
     * 多个参数模糊查询
     *
     * @param userDto
     * @return
     */
    public List<UserEo> selectPageFuzzy(UserDto userDto, Integer pageNum, Integer pageSize) {
        // Same wrapping as queryPage, so a phone filter of 138 becomes %138% before the paged
        // query.
        if (StringUtils.isNotBlank(userDto.getUserName())) {
            userDto.setUserName("%" + userDto.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getPhone())) {
            userDto.setPhone("%" + userDto.getPhone() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getEmail())) {
            userDto.setEmail("%" + userDto.getEmail() + "%");
        }
        if (StringUtils.isNotBlank(userDto.getNickName())) {
            userDto.setNickName("%" + userDto.getNickName() + "%");
        }
        UserMapper userMapper = (UserMapper) getMapper();
        // Sets the page only for the selectPageFuzzy query that follows, as in
        // selectPageByRoleCode.
        PageHelper.startPage(pageNum, pageSize);
        return userMapper.selectPageFuzzy(userDto);
    }

    /**
     * 多个参数查询
     *
     * @param loginName
     * @param loginNameType
     * @return
     */
    public UserEo queryByLoginNameAndType(String loginName, Integer loginNameType, Long tenantId, Long instanceId) {
        UserMapper userMapper = (UserMapper) getMapper();
        // All four values go to the mapper unchanged.
        return userMapper.queryByLoginNameAndType(loginName, loginNameType, tenantId, instanceId);
    }

    /**
     * 查询用户对应的员工信息
     *
     * @param userEmployeeQueryReqDto
     * @return
     */
    public List<UserEmployeeVo> selectPageByUserAndEmployeeInfo(UserEmployeeQueryReqDto userEmployeeQueryReqDto) {
        UserMapper userMapper = (UserMapper) getMapper();
        return userMapper.selectPageByUserAndEmployeeInfo(userEmployeeQueryReqDto);
    }

    /**
     * 根据用户信息查询不在id集合内的用户
     *
     * @param userEo
     * @param idList
     * @return
     */
    public List<UserEo> selectListNotInIdsAndUserInfo(UserEo userEo, List<Long> idList) {
        UserMapper userMapper = (UserMapper) getMapper();
        // The user example and the id list are passed to the mapper together; the id list is not
        // checked for null or empty here.
        return userMapper.selectListNotInIdsAndUserInfo(userEo, idList);
    }
}
