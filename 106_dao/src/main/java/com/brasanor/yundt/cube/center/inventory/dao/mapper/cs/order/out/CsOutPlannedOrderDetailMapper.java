/*
 * Data access for CsOutPlannedOrderDetailEo: BaseMapper operations plus a lookup of every detail
 * row whose relevanceNo matches, returned as a list.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsOutPlannedOrderDetailMapper extends BaseMapper<CsOutPlannedOrderDetailEo> {
    List<CsOutPlannedOrderDetailEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);
}
