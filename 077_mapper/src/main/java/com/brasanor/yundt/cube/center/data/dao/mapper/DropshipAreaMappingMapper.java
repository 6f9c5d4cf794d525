/*
 * MyBatis mapper that reads area-mapping rows from bd_dropship_area_mapping, limited to target
 * system CSP and dr = 0, on top of the CRUD methods inherited from BaseMapper. Each query method
 * names a method in the nested SqlProvider, which builds its SQL from a shared column list and a
 * shared FROM/WHERE prefix. Values reach the SQL only through #{...} placeholders, which MyBatis
 * binds as statement parameters.
 */
package com.brasanor.yundt.cube.center.data.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.data.dao.eo.DropshipAreaMappingEo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;

@Mapper
public interface DropshipAreaMappingMapper extends BaseMapper<DropshipAreaMappingEo> {

    /**
     * Returns MAPPED rows directly under the given CSP parent at one level. They are ordered by
     * sort_no, with csp_code breaking ties so the order stays stable.
     */
    @SelectProvider(type = SqlProvider.class, method = "selectMappedChildren")
    List<DropshipAreaMappingEo> selectMappedChildren(@Param("parentCode") String parentCode,
                                                     @Param("level") Integer level);

    /**
     * A null or empty list returns no rows instead of building an invalid empty IN clause.
     */
    @SelectProvider(type = SqlProvider.class, method = "selectByCspCodes")
    List<DropshipAreaMappingEo> selectByCspCodes(@Param("codes") List<String> codes);

    /**
     * Exact csp_name match among MAPPED rows at the level. The parent filter applies only when
     * parentCode is non-empty.
     */
    @SelectProvider(type = SqlProvider.class, method = "selectByLevelAndName")
    List<DropshipAreaMappingEo> selectByLevelAndName(@Param("level") Integer level,
                                                     @Param("name") String name,
                                                     @Param("parentCode") String parentCode);

    /**
     * Same as selectByLevelAndName, but csp_name only has to contain the given name, matched as a
     * substring.
     */
    @SelectProvider(type = SqlProvider.class, method = "selectLikeByLevelAndName")
    List<DropshipAreaMappingEo> selectLikeByLevelAndName(@Param("level") Integer level,
                                                         @Param("name") String name,
                                                         @Param("parentCode") String parentCode);

    class SqlProvider {

        /**
         * Aliases turn the snake_case columns into camelCase names matching the entity's
         * properties.
         */
        private static final String BASE_COLUMNS =
                "id, source_system AS sourceSystem, target_system AS targetSystem, level, "
                        + "csp_code AS cspCode, csp_name AS cspName, csp_parent_code AS cspParentCode, csp_parent_name AS cspParentName, "
                        + "smallb_code AS smallbCode, smallb_name AS smallbName, smallb_parent_code AS smallbParentCode, "
                        + "smallb_parent_name AS smallbParentName, mapping_status AS mappingStatus, match_type AS matchType, "
                        + "confidence, sort_no AS sortNo, remark, tenant_id AS tenantId, instance_id AS instanceId, dr, "
                        + "create_person AS createPerson, create_time AS createTime, update_person AS updatePerson, update_time AS updateTime";

        /**
         * Every provider appends its own conditions after this with AND.
         */
        private static final String BASE_FROM_WHERE =
                " FROM bd_dropship_area_mapping WHERE target_system = 'CSP' AND dr = 0";

        public String selectMappedChildren() {
            return "SELECT " + BASE_COLUMNS + BASE_FROM_WHERE
                    + " AND csp_parent_code = #{parentCode} AND level = #{level} AND mapping_status = 'MAPPED'"
                    + " ORDER BY sort_no ASC, csp_code ASC";
        }

        public String selectByCspCodes(Map<String, Object> params) {
            List<?> codes = (List<?>) params.get("codes");
            if (codes != null && !codes.isEmpty()) {
                // For three codes this yields "#{codes[0]},#{codes[1]},#{codes[2]}", so each
                // element is bound as its own parameter.
                String inSql = IntStream.range(0, codes.size())
                        .mapToObj(i -> "#{codes[" + i + "]}")
                        .collect(Collectors.joining(","));
                return "SELECT " + BASE_COLUMNS + BASE_FROM_WHERE + " AND csp_code IN (" + inSql + ")";
            }
            // no codes given: query that matches nothing
            return "SELECT " + BASE_COLUMNS + BASE_FROM_WHERE + " AND 1 = 0";
        }

        public String selectByLevelAndName(Map<String, Object> params) {
            return selectByLevelAndNameSql(params, "csp_name = #{name}");
        }

        public String selectLikeByLevelAndName(Map<String, Object> params) {
            return selectByLevelAndNameSql(params, "csp_name LIKE CONCAT('%', #{name}, '%')");
        }

        /**
         * Shared by the exact and the substring search; only the csp_name condition differs
         * between them.
         */
        private String selectByLevelAndNameSql(Map<String, Object> params, String nameCondition) {
            StringBuilder sb = new StringBuilder("SELECT ").append(BASE_COLUMNS).append(BASE_FROM_WHERE);
            sb.append(" AND level = #{level}");
            sb.append(" AND mapping_status = 'MAPPED'");
            sb.append(" AND ").append(nameCondition);
            Object parentCode = params.get("parentCode");
            // A null or empty parentCode leaves the parent filter off, so the search covers every
            // parent at that level.
            if (parentCode != null && parentCode.toString().length() > 0) {
                sb.append(" AND csp_parent_code = #{parentCode}");
            }
            return sb.toString();
        }
    }
}
