/*
 * Data access for CsReceiveResultOrderEo: BaseMapper operations plus a lookup by preOrderNo, bound
 * by that @Param name and returning a list.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsReceiveResultOrderMapper extends BaseMapper<CsReceiveResultOrderEo> {
    List<CsReceiveResultOrderEo> queryByPreOrderNo(@Param("preOrderNo") String preOrderNo);
}
