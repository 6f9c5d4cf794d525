/*
 * Finds out-notice rows by relevance number, document number or pre-order number; each query
 * returns every row with dr = 0 that matches that one column.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 出库通知单 Dao
 **/
public interface CsOutNoticeOrderMapper extends BaseMapper<CsOutNoticeOrderEo>{
    /**
     * With no order by clause, the database may return matches in any order.
     */
    @Select("<script>select * from cs_out_notice_order where relevance_no=#{relevanceNo} and dr=0</script>")
    List<CsOutNoticeOrderEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);

    /**
     * When no row matches, MyBatis returns an empty list, not null.
     */
    @Select("<script>select * from cs_out_notice_order where document_no=#{documentNo} and dr=0</script>")
    List<CsOutNoticeOrderEo> queryByDocumentNo(@Param("documentNo") String documentNo);

    /**
     * Several rows sharing a pre-order number all come back together.
     */
    @Select("<script>select * from cs_out_notice_order where pre_order_no=#{preOrderNo} and dr=0</script>")
    List<CsOutNoticeOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);
}
