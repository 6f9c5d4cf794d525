/*
 * Reads delivery-notice detail rows by document number through a MyBatis annotated query,
 * returning only rows whose dr column is 0.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 发货通知单单据明细 Dao
 **/
public interface CsDeliveryNoticeOrderDetailMapper extends BaseMapper<CsDeliveryNoticeOrderDetailEo>{
    /**
     * A null documentNo matches nothing under SQL equality, so the list comes back empty, and row
     * order is unspecified.
     */
    @Select("<script>select * from cs_delivery_notice_order_detail where document_no=#{documentNo} and dr=0</script>")
    List<CsDeliveryNoticeOrderDetailEo> queryByDocumentNo(@Param("documentNo") String documentNo);
}
