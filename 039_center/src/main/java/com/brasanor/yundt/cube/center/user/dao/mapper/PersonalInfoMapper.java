/*
 * Loads personal-info rows through the inherited base mapper and adds one lookup of the personal
 * record that a user points to through person_id.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户个人信息表：用户持有个人信息，某个用户可绑定多个手机号、多个邮箱，但只能有1 个作为主注册邮箱/手机号/QQ 号 Mapper 接口
 * </p>
 *
 */
public interface PersonalInfoMapper extends BaseMapper<PersonalInfoEo> {

    /**
     * The WHERE tests on u.dr and u.id drop rows without a live matching user, so the left join
     * acts like an inner join.
     */
    @Select("select p.* from us_personal_info p left join us_user u on p.id = u.person_id where p.dr = 0" +
            " and u.dr = 0 and u.id = #{userId}")
    PersonalInfoEo findByUserId(@Param("userId") Long userId);
}
