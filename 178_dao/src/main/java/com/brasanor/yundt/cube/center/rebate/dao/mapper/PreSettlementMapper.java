/*
 * Adds a query for unsettled users over recent days and three increment statements; all three take
 * the same entity, which the XML reaches as eo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * PreSettlementEo 的 Mapper; 语句见 mapper/rebate/PreSettlementMapper.xml
 */
public interface PreSettlementMapper extends BaseMapper<PreSettlementEo> {

    List<PreSettlementEo> selectLastNdayUnSettleUser(@Param("query") PreSettlementQueryReqDto query);

    /**
     * Each increment statement reads its values from the passed entity's properties under the eo
     * prefix.
     */
    int incrConsumeQty(@Param("eo") PreSettlementEo adjustEo);

    int incrReturnQty(@Param("eo") PreSettlementEo adjustEo);

    int incrReturnQtyAfter(@Param("eo") PreSettlementEo adjustEo);
}
