/*
 * Data access for CsReceiveNoticeOrderEo: BaseMapper operations plus a lookup by preOrderNo that
 * returns every matching order, or an empty list.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsReceiveNoticeOrderMapper extends BaseMapper<CsReceiveNoticeOrderEo> {
    List<CsReceiveNoticeOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);
}
