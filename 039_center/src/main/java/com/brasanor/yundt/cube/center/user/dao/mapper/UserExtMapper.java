/*
 * Serves user search: paged and code-or-phone queries driven by a DTO, a by-id read that skips the
 * deleted flag, and a provider-built list. That list joins user, employee, personal-info and
 * organization rows into column maps. The provider adds one condition per filter that is given, so
 * a call with every filter empty returns rows for all live users.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.SelectProvider;

public interface UserExtMapper extends BaseMapper<UserEo> {

    List<UserRespExtDto> queryUserPage(@Param("dto") UserDtoExtDto dto);

    List<UserRespExtDto> queryUserByCodeOrPhone(@Param("dto") UserDtoExtDto dto);
    /**
     * This query has no dr test, so soft-deleted users are returned too. No match yields null.
     */
    @Select("select * from us_user u where u.id = #{userId} ")
    UserEo queryByIdIgnoreDr(@Param("userId") Long userId);

    @SelectProvider(type = SqlProvider.class,method = "queryUserInfoList")
    List<Map<String, Object>> queryUserInfoList(@Param("userName") String userName,
                                                @Param("status") Integer status, @Param("realName") String realName,
                                                @Param("orgId") Long orgId, @Param("orgName") String orgName,
                                                @Param("position") String position, @Param("domain") String domain,
                                                @Param("instanceId") Long instanceId);

    class SqlProvider {
        public String queryUserInfoList(@Param("userName") String userName,
                                                    @Param("status") Integer status, @Param("realName") String realName,
                                                    @Param("orgId") Long orgId, @Param("orgName") String orgName,
                                                    @Param("position") String position, @Param("domain") String domain, @Param("instanceId") Long instanceId) {
            StringBuilder sb = new StringBuilder();
            // The left joins keep users without employee, personal-info or organization rows, and
            // those columns come back null.
            sb.append("SELECT " +
                    "t3.id, t4.real_name as realName, t4.position, t3.nick_name as nickName, t4.phone," +
                    " t4.email, t3.user_name as userName, t6.name as orgName, t3.status," +
                    " t3.is_role_distribute as isRoleDistribute, t3.is_org_distribute as isOrgDistribute " +
                    " FROM us_user t3 " +
                    " left join us_employee t5 on t5.user_id = t3.id " +
                    " left join us_personal_info t4 on t4.id = t3.person_id " +
                    " left join us_r_employee_organization t1 on t5.id = t1.employee_id" +
                    " left join us_organization t6 on t6.id = t1.organization_id" +
                    " WHERE t3.dr = 0");

            // StringUtils.isNotBlank treats null, empty and whitespace-only strings alike, so each
            // of them adds no condition.
            if(StringUtils.isNotBlank(userName)){
                sb.append(" AND t3.user_name like concat('%', #{userName},'%')");
            }

            if(null != instanceId){
                sb.append(" AND t3.instance_id = #{instanceId}");
            }

            // Status filters on the distribution flags. 0 keeps users with neither the role flag
            // nor the organization flag set, and 1 keeps users with either flag set. Null or any
            // other value adds nothing. Example: role flag 1 and org flag 0 match only status 1.
            if (null != status && 0 == status) {
                sb.append(" AND t3.`is_role_distribute` = 0 AND t3.`is_org_distribute` = 0");
            } else if (null != status && 1 == status) {
                sb.append(" AND (t3.`is_role_distribute` = 1 or t3.`is_org_distribute` = 1)");
            }

            if (StringUtils.isNotBlank(realName)) {
                sb.append(" AND t4.`real_name` like concat('%', #{realName},'%')");
            }

            if (StringUtils.isNotBlank(orgName)) {
                sb.append(" AND t6.`name` like concat('%', #{orgName},'%')");
            }

            if (null != orgId) {
                sb.append(" AND t6.`id` = #{orgId}");
            }

            if (StringUtils.isNotBlank(position)) {
                sb.append(" AND t4.`position` like concat('%', #{position},'%')");

            }

            if (StringUtils.isNotBlank(domain)) {
                sb.append(" AND t3.domain = #{domain}");

            }

            // Grouping by user id and organization name yields one row per user per distinct
            // organization name, so a user in two organizations appears twice. Rows are ordered
            // newest id first.
            sb.append(" group by t3.id,t6.name order by t3.id desc ");
            return sb.toString();
        }
    }
}
