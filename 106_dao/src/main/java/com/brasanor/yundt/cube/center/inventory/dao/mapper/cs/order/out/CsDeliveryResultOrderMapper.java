package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 发货结果单 Dao
 **/
public interface CsDeliveryResultOrderMapper extends BaseMapper<CsDeliveryResultOrderEo>{

  //发货结果查询接口
  @Select("<script>select * from cs_delivery_result_order where document_no=#{documentNo} and dr=0 order by create_time desc</script>")
  List<CsDeliveryResultOrderEo> queryByDocumentNo(@Param("documentNo") String documentNo);

  //发货结果查询接口
  @Select("<script>select * from cs_delivery_result_order where relevance_no=#{relevanceNo} and dr=0 order by create_time desc</script>")
  List<CsDeliveryResultOrderEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);

  //发货结果查询接口
  @Select("<script>select * from cs_delivery_result_order where pre_order_no=#{preOrderNo} and dr=0 order by create_time desc</script>")
  List<CsDeliveryResultOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);

}
