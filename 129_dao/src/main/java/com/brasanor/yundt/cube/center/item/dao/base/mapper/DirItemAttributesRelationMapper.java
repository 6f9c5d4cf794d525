/*
 * Mapper for DirItemAttributesRelationEo rows that adds one query for item ids whose directory
 * attributes match a property filter, optionally narrowed by tenant and instance. The nested
 * SqlProvider builds the SQL for that query.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemAttributesRelationEo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.SelectProvider;

public interface DirItemAttributesRelationMapper extends BaseMapper<DirItemAttributesRelationEo> {

    @SelectProvider(type = SqlProvider.class, method = "selectItemIdsByProps")
    List<Long> selectItemIdsByProps(String prop, Long tenantId, Long instanceId);

    class SqlProvider {
        public String selectItemIdsByProps(String prop, Long tenantId, Long instanceId) {
            String sql = "<script>SELECT di.item_id FROM it_r_dir_item_attributes dia " +
                    "JOIN it_r_dir_item di ON dia.dir_id = di.dir_id ";
            // A prop of "color:red;size:L" is split on ';' into groups joined by or, and each
            // group is split on ':' into a name, then a value, giving ((prop_name=color and
            // prop_value=red) or (prop_name=size and prop_value=L)); a group without ':' tests the
            // name alone.
            if (StringUtils.isNotBlank(prop)) {
                sql += " and (<foreach collection='param1.split(\";\")' item='path' separator=' or '>"
                        + "<foreach collection='path.split(\":\")' item='propPart' index='partIndex' open=' (' close=')'>"
                        + "<if test='partIndex == 0'>dia.prop_name=#{propPart}</if>"
                        + "<if test='partIndex == 1'> and dia.prop_value=#{propPart}</if>"
                        + "</foreach></foreach>)";
            }
            // A null or non-positive id skips this filter.
            if (tenantId != null && tenantId > 0) {
                sql += " and di.tenant_id=" + tenantId;
            }
            if (instanceId != null && instanceId > 0) {
                sql += " and di.instance_id=" + instanceId;
            }
            // Every condition extends the JOIN's ON clause, because the SQL has no WHERE.
            sql += " and di.dr = 0</script>";
            return sql;
        }
    }
}
