/*
 * Adds one fuzzy lookup to the dimension value mapper. It returns only id, dim_code, value and
 * value_desc of non-deleted rows whose value_desc contains the given name anywhere.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimValueEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface CreditDimValueMapper extends BaseMapper<CreditDimValueEo> {

    @Select({"<script>SELECT id,dim_code,value,value_desc from cr_credit_dim_value where value_desc like concat('%', concat(#{name}, '%')) and dr=0 ",
            "</script>"})
    List<CreditDimValueEo> queryDimName(@Param("name") String name);
}
