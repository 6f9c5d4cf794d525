/*
 * Gives receive strategy rows the generic BaseMapper operations plus two list queries, one
 * yielding page view objects, one yielding entity rows.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.receive;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyEo;
import com.brasanor.yundt.cube.center.inventory.dao.vo.ReceiveStrategyPageRespVo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import java.util.List;

public interface ReceiveStrategyMapper extends BaseMapper<ReceiveStrategyEo> {
    /**
     * Returns ReceiveStrategyPageRespVo rows, not entities, for the page query request.
     */
    List<ReceiveStrategyPageRespVo> queryByPageInfo(ReceiveStrategyPageQueryReqDto queryDto);
    List<ReceiveStrategyEo> queryByPage(ReceiveStrategyReqDto reqDto);
}
