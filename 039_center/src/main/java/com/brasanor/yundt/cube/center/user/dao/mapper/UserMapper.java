/*
 * Holds the user-table lookups for login, uniqueness checks and list screens. Each is a MyBatis
 * script whose if blocks add a condition only when the parameter is non-null. Login lookups match
 * one string against user name, phone or email, optionally scoped by tenant, instance and domain.
 * countUser and countUserOr back duplicate checks by counting other live users who share a value.
 * Every annotated query keeps only rows with dr = 0, and queryByLoginNameAndType also requires
 * status 1.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserEmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.vo.UserEmployeeVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户表：用户A标识一个人，一个人可以拥有多个邮箱、手机号、用户名 Mapper 接口
 * </p>
 *
 */
public interface UserMapper extends BaseMapper<UserEo> {
    /**
     * 根据登录字符串找到EO(可用于用户名，邮件或者手机号码)
     */
    @Select("<script>" +
            " select * " +
            " from us_user u " +
            " where u.dr = 0 " +
            " and (u.user_name=#{loginStr} or u.phone=#{loginStr} or u.email=#{loginStr}) " +
            "  <if test='tenantId != null'> and u.tenant_id = #{tenantId} " +
            " </if>" +
            " <if test='instanceId != null'> and u.instance_id = #{instanceId} " +
            " </if>" +
            " <if test='domain != null'> and u.domain = #{domain} " +
            " </if>"+
            "</script>")
    UserEo findByLoginStr(@Param("loginStr") String loginStr,@Param("tenantId") Long tenantId,@Param("instanceId") Long instanceId,@Param("domain") String domain);

    List<UserEo> queryByMultiLoginStr(@Param("userEo") UserEo userEo);

    /**
     * If several live users share the invite code, limit 1 returns just one of them, and there is
     * no ORDER BY to fix which. No match yields null.
     */
    @Select("select * from us_user u where u.dr = 0 and u.invite_code=#{inviteCode} limit 1")
    UserEo findFirstByInviteCode(@Param("inviteCode") String inviteCode);

    /**
     * Counts live users of the tenant, excluding userId when it is given, whose chosen column
     * equals value. Only the column names userName, phone and email add that test; any other
     * string leaves just the tenant, instance and id filters. The count is one aggregate row, so
     * limit 1 does not cap it at 1. A null tenantId matches no row and gives 0. Example: userId 7,
     * column phone, value 555 and tenant 3 count the tenant-3 users other than 7 whose phone is
     * 555. A result above 0 means the phone is already taken.
     */
    @Select("<script>select count(0) from us_user " +
            " where dr = 0 and tenant_id = #{tenantId} " +
            " <if test='userId != null'> and id != #{userId} " +
            " </if>" +
            " <if test='instanceId != null'> and instance_id = #{instanceId} " +
            " </if>" +
            " <if test='column ==\"userName\"'> and user_name = #{value} " +
            " </if>"+
            " <if test='column ==\"phone\"'> and phone = #{value} " +
            " </if>"+
            " <if test='column ==\"email\"'> and email = #{value} " +
            " </if>"+
            " limit 1"+
            "</script>")
    Long countUser(@Param("userId") Long userId,
                   @Param("column") String column,
                   @Param("value") String value,
                   @Param("tenantId") Long tenantId,
                   @Param("instanceId") Long instanceId);

    /**
     * Uses the same scope as countUser, but one query tests all three values with OR, so a hit on
     * any of user name, phone or email counts that user once. A null argument compares as = NULL,
     * which is never true, so that field drops out. With all three null the result is 0.
     */
    @Select("<script>select count(*) from us_user " +
            " where dr = 0 and tenant_id = #{tenantId} " +
            " <if test='userId != null'> and id != #{userId} " +
            " </if>" +
            " <if test='instanceId != null'> and instance_id = #{instanceId} " +
            " </if> " +
            " and ( user_name = #{userName} or phone = #{phone} or email = #{email} ) " +
            " limit 1"+
            "</script>")
    Long countUserOr(@Param("userId") Long userId,
                     @Param("userName") String userName,
                     @Param("phone") String phone,
                     @Param("email") String email,
                     @Param("tenantId") Long tenantId,
                     @Param("instanceId") Long instanceId);
    /**
     * 根据用户名找到EO
     */
    @Select("<script>" +
            " select * " +
            " from us_user u " +
            " where u.dr = 0 " +
            " and u.user_name=#{userName} and u.tenant_id=#{tenantId} " +
            " <if test='instanceId != null'> and u.instance_id = #{instanceId} " +
            " </if>" +
            " <if test='domain != null'> and u.domain = #{domain} " +
            " </if>"+
            "</script>")
    UserEo findByUserName(@Param("userName") String userName,@Param("tenantId") Long tenantId,@Param("instanceId") Long instanceId,@Param("domain") String domain);

    /**
     * ids must hold at least one id, because an empty set renders id in (), which is not valid
     * SQL.
     */
    @Select("<script>select * from us_user where dr = 0 and  id in <foreach collection='ids' item='id' open='(' separator=',' close=')'> #{id}</foreach></script>")
    List<UserEo> findByIds(@Param("ids")Set<Long> ids);

    /**
     * When personalInfo is set, a left join to us_personal_info adds exact tests on realName and
     * tel. A non-null filter on p then drops users who have no personal row. Without personalInfo,
     * where 1=1 lets every later clause start with and. The text filters use like without added
     * wildcards, so a value with no % matches only exactly and the caller must supply the pattern.
     * Results are ordered newest created first.
     */
    @Select("<script>select u.* from us_user u " +
            " <choose>" +
            "<when test='userDto.personalInfo != null'> left join us_personal_info p on p.id = u.person_id"+
            " where 1=1 "+
            "  <if test='userDto.personalInfo.realName != null'> and  p.real_name = #{userDto.personalInfo.realName} " +
            " </if>" +
            " <if test='userDto.personalInfo.tel != null'> and  p.tel = #{userDto.personalInfo.tel}" +
            "</if></when>" +
            "<otherwise> where 1=1 </otherwise></choose>" +
            "<if test='userDto.userName !=null'> and u.user_name like #{userDto.userName} </if>" +
            "<if test='userDto.channelCode !=null'> and u.channel_code = #{userDto.channelCode}</if>" +
            "<if test='userDto.phone !=null'> and u.phone like #{userDto.phone}</if>" +
            "<if test='userDto.email !=null'> and u.email like #{userDto.email}</if>" +
            "<if test='userDto.nickName !=null'> and u.nick_name like #{userDto.nickName}</if>" +
            "<if test='userDto.status !=null'> and u.status = #{userDto.status}</if>" +
            "<if test='userDto.userType !=null'> and u.user_type = #{userDto.userType}</if>" +
            "<if test='userDto.tenantId !=null'> and u.tenant_id = #{userDto.tenantId}</if>" +
            "<if test='userDto.instanceId !=null'> and u.instance_id = #{userDto.instanceId}</if>" +
            "<if test='userDto.domain !=null'> and u.domain = #{userDto.domain}</if>" +
            " and u.dr = 0 order by u.create_time desc</script>")
    List<UserEo> queryPage(@Param("userDto") UserDto userDto);

    /**
     * userIds must be non-empty. The createTime bounds are inclusive at both ends. The comparison
     * signs are written as &gt; and &lt; because the script is parsed as XML.
     */
    @Select("<script>select u.* from us_user u where u.id in <foreach collection='userIds' item='id' open='(' separator=',' close=')'> #{id}</foreach>" +
            "<if test='userQueryReqDto.userName !=null'> and u.user_name like #{userQueryReqDto.userName} </if>" +
            "<if test='userQueryReqDto.channelCode !=null'> and u.channel_code = #{userQueryReqDto.channelCode}</if>" +
            "<if test='userQueryReqDto.phone !=null'> and u.phone like #{userQueryReqDto.phone}</if>" +
            "<if test='userQueryReqDto.email !=null'> and u.email like #{userQueryReqDto.email}</if>" +
            "<if test='userQueryReqDto.nickName !=null'> and u.nick_name like #{userQueryReqDto.nickName}</if>" +
            "<if test='userQueryReqDto.status !=null'> and u.status = #{userQueryReqDto.status}</if>" +
            "<if test='userQueryReqDto.userType !=null'> and u.user_type = #{userQueryReqDto.userType}</if>" +
            "<if test='userQueryReqDto.tenantId !=null'> and u.tenant_id = #{userQueryReqDto.tenantId}</if>" +
            "<if test='userQueryReqDto.instanceId !=null'> and u.instance_id = #{userQueryReqDto.instanceId}</if>" +
            "<if test='userQueryReqDto.createTimeBegin !=null'> and u.create_time &gt;= #{userQueryReqDto.createTimeBegin}</if>" +
            "<if test='userQueryReqDto.createTimeEnd !=null'> and u.create_time &lt;= #{userQueryReqDto.createTimeEnd}</if>" +
            " and u.dr = 0 order by u.id desc</script>")
    List<UserEo> selectPageByRoleCode(@Param("userQueryReqDto") UserQueryReqDto userQueryReqDto, @Param("userIds") List<Long> userIds);

    /**
     * Although the DTO field names follow the user table, the name, phone, email and nick-name
     * filters test the employee row; only tenant and instance test the user. The inner join keeps
     * only users with a live employee row. DISTINCT collapses a user with several such rows into
     * one result.
     */
    @Select("<script>" +
            "select DISTINCT u.* from us_user u " +
            "inner join us_employee e on u.id = e.user_id " +
            "where u.active_state = 1 and u.dr=0 and e.dr=0 " +
            "<if test='userDto.userName != null'> and e.name like #{userDto.userName} </if>" +
            "<if test='userDto.phone != null'> and e.phone_num like #{userDto.phone}</if>" +
            "<if test='userDto.email != null'> and e.email like #{userDto.email}</if>" +
            "<if test='userDto.nickName != null'> and e.nick_name like #{userDto.nickName}</if>" +
            "<if test='userDto.tenantId != null'> and u.tenant_id = #{userDto.tenantId}</if>" +
            "<if test='userDto.instanceId != null'> and u.instance_id = #{userDto.instanceId}</if>" +
            " order by u.id desc</script>")
    List<UserEo> selectPageFuzzy(@Param("userDto") UserDto userDto);

    /**
     * loginNameTypeCode picks the single column tested: 1 is user_name, 2 is phone and 3 is email.
     * The caller must pass one of these, because the choose has no otherwise branch. Unlike
     * findByLoginStr, this query also requires status = 1 and never looks at domain.
     */
    @Select("<script>" +
            "SELECT *" +
            " FROM us_user u " +
            "WHERE <choose>" +
            "<when test='loginNameTypeCode == 1'>  u.user_name = #{loginName} </when>" +
            "<when test='loginNameTypeCode == 2'>  u.phone = #{loginName} </when>" +
            "<when test='loginNameTypeCode == 3'>  u.email = #{loginName} </when>" +
            "</choose>" +
            "<if test='tenantId != null'>  AND u.tenant_id = #{tenantId} </if>" +
            "<if test='instanceId != null'>  AND u.instance_id = #{instanceId} </if>" +
            "AND u.`status` = 1 AND u.dr = 0" +
            "</script>")
    UserEo queryByLoginNameAndType(@Param("loginName") String loginName
            , @Param("loginNameTypeCode") Integer loginNameTypeCode
            , @Param("tenantId") Long tenantId
            , @Param("instanceId") Long instanceId);
    /**
     * 根据用户人员信息关联分页查询
     */
    List<UserEmployeeVo> selectPageByUserAndEmployeeInfo(@Param("dto") UserEmployeeQueryReqDto userEmployeeQueryReqDto);


    List<UserEo> selectListNotInIdsAndUserInfo(@Param("eo") UserEo userEo,@Param("ids") List<Long> ids);
}
