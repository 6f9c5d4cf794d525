/*
 * Looks up delivery-notice header rows by pre-order number or by document number. Both queries
 * keep only rows with dr = 0 and return every match as a list rather than a single row.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 发货通知单 Dao
 **/
public interface CsDeliveryNoticeOrderMapper extends BaseMapper<CsDeliveryNoticeOrderEo>{
    @Select("<script>select * from cs_delivery_notice_order where pre_order_no=#{preOrderNo} and dr=0</script>")
    List<CsDeliveryNoticeOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);

    /**
     * Callers expecting one header must handle zero or several results.
     */
    @Select("<script>select * from cs_delivery_notice_order where document_no=#{documentNo} and dr=0</script>")
    List<CsDeliveryNoticeOrderEo> queryByDocumentNo(@Param("documentNo") String documentNo);
}
