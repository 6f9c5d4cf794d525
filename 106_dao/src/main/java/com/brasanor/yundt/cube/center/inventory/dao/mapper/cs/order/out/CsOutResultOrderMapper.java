package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 出库结果单 Dao
 **/
public interface CsOutResultOrderMapper extends BaseMapper<CsOutResultOrderEo>{

  //出库结果查询接口
  @Select("<script>select * from cs_out_result_order where pre_order_no=#{preOrderNo} and dr=0 order by create_time desc</script>")
  List<CsOutResultOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);

  //出库结果查询接口
  @Select("<script>select * from cs_out_result_order where document_no=#{documentNo} and dr=0</script>")
  List<CsOutResultOrderEo> queryByDocumentNo(@Param("documentNo") String documentNo);

  //出库结果查询接口
  @Select("<script>select * from cs_out_result_order where relevance_no=#{relevanceNo} and dr=0</script>")
  List<CsOutResultOrderEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);
}
