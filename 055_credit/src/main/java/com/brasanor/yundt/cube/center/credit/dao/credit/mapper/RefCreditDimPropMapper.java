/*
 * Mapper for links between credit dimension values and properties, adding an annotated query that
 * counts live links per value.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.RefCreditDimPropEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * queryDimPropNum reuses the entity type to carry counts: only dim_value_id and extension are
 * filled, extension holding COUNT(0), and rows with dr other than 0 are skipped. For ids [5, 7],
 * with three live links on 5 and none on 7, the query gives one row for 5 with extension 3 and no
 * row for 7.
 */
public interface RefCreditDimPropMapper extends BaseMapper<RefCreditDimPropEo> {

    /**
     * Per dimension value, the number of its properties: dim_value_id with the count in extension.
     */
    @Select({"<script>",
            "SELECT dim_value_id, COUNT(0) AS extension FROM cr_ref_credit_dim_prop WHERE dr = 0 AND dim_value_id IN",
            "<foreach item='id' collection='ids' open='(' separator=',' close=')'>#{id}</foreach>",
            "GROUP BY dim_value_id",
            "</script>"})
    List<RefCreditDimPropEo> queryDimPropNum(@Param("ids") List<Long> ids);
}
