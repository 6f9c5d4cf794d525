/*
 * Data access for CsInNoticeOrderEo: BaseMapper operations plus a lookup by relevanceNo that
 * returns every matching order as a list.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsInNoticeOrderMapper extends BaseMapper<CsInNoticeOrderEo> {
    List<CsInNoticeOrderEo> queryByRelevanceNo(@Param("relevanceNo") String relevanceNo);
}
