/*
 * Lists the live roles of one instance together with the number of live user links for each role.
 * A nested provider builds the SQL text and adds fuzzy filters on code and name only when they are
 * given.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.vo.RoleVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.SelectProvider;

public interface RoleExtMapper extends BaseMapper<RoleEo> {

    /**
     * MyBatis passes the three arguments, in order, to SqlProvider.findRoleList and runs the SQL
     * string it returns.
     */
    @SelectProvider(type = SqlProvider.class,method = "findRoleList")
    List<RoleVo> findRoleList(Long instanceId, String code, String name);

    class SqlProvider {

        /**
         * 查找角色列表
         */
        public String findRoleList(Long instanceId, String code, String name) {
            StringBuilder sb = new StringBuilder();
            // count(ur.id) counts only user-role links with dr = 0. A role with no such link still
            // appears with relation_num 0, because both joins are left joins.
            sb.append("select r.*,count(ur.id) as relation_num " +
                    " from us_role r " +
                    " left join us_r_user_role ur on ur.role_id=r.id and ur.dr=0" +
                    " left join us_user u on ur.user_id=u.id and u.dr=0" +
                    " where " +
                    " r.dr = 0 " +
                    " and r.instance_id = ");
            // instanceId is written into the SQL as its decimal text. A null value yields
            // r.instance_id = null, which matches no row.
            sb.append(instanceId);
            // code 与 name 作为绑定参数传入（param2、param3 为 MyBatis 的按序参数名）
            if (StringUtils.isNotBlank(code)) {
                sb.append(" and r.code like concat('%', #{param2}, '%')");
            }

            if (StringUtils.isNotBlank(name)) {
                sb.append(" and r.name like concat('%', #{param3}, '%')");
            }
            sb.append(" GROUP BY r.id ORDER BY r.create_time desc");
            return sb.toString();
        }
    }
}
