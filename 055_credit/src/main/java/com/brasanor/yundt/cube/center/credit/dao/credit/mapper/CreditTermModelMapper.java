/*
 * Adds two lookups to the credit term model mapper. Both return only id, name, code and status of
 * non-deleted rows.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CreditTermModelMapper extends BaseMapper<CreditTermModelEo> {
    /**
     * Matches names containing the given text anywhere, so name ab matches xaby.
     */
    @Select({"<script>SELECT id,name,code,status from cr_credit_term_model where name like concat('%', concat(#{name}, '%')) and dr=0 ",
            "</script>"})
    List<CreditTermModelEo> queryDimName(@Param("name") String name);

    /**
     * ids must be non-empty for the in clause. Ids with no live row are simply absent from the
     * result, and row order follows the database rather than the list.
     */
    @Select({"<script>SELECT id,name,code,status from cr_credit_term_model where id in ",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "and dr=0 ",
            "</script>"})
    List<CreditTermModelEo> queryByIds(@Param("ids") List<Long> ids);
}
