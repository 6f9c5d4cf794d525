/*
 * Data access for CsInResultOrderEo: BaseMapper operations plus two list lookups.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsInResultOrderMapper extends BaseMapper<CsInResultOrderEo> {
    List<CsInResultOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);
    List<CsInResultOrderEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);
}
