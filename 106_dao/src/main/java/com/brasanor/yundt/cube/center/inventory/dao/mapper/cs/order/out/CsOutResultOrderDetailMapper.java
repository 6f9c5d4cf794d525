/*
 * Reads out-result detail rows for one document number, limited to rows whose dr column is 0.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 出库结果单单据明细 Dao
 **/
public interface CsOutResultOrderDetailMapper extends BaseMapper<CsOutResultOrderDetailEo>{
    /**
     * The <script> wrapper makes MyBatis parse the SQL as dynamic XML, although no dynamic tags
     * are used here.
     */
    @Select("<script>select * from cs_out_result_order_detail where document_no=#{documentNo} and dr=0</script>")
    List<CsOutResultOrderDetailEo> queryByDocumentNo(@Param("documentNo") String documentNo);
}
