/*
 * Data access for CsTransferOrderDetailEo: BaseMapper operations plus lookups by transfer order
 * number, a count query and a dispatcher update.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface CsTransferOrderDetailMapper extends BaseMapper<CsTransferOrderDetailEo> {
    /**
     * Maps its result rows straight into CsTransferOrderDetailResponseDto, not the entity, so the
     * statement's column aliases must match that DTO's properties.
     */
    List<CsTransferOrderDetailResponseDto> queryGroupByTransferOrderNo(@Param("transferOrderNo") String transferOrderNo);
    List<CsTransferOrderDetailEo> queryByTransferOrderNo(@Param("transferOrderNo") String transferOrderNo);
    List<TranferOrderCountRespDto> tranferOrderCount(CsTransferOrderQueryDto queryDto);
    /**
     * Returns void, so a caller cannot tell from the call whether any detail row was changed.
     */
    void updateTransferOrderDetailDispatcher(CsTransferOrderDetailEo eo);
}
