/*
 * Gives transfer order detail entities the generic String-keyed AbstractDas operations, plus three
 * reads and one update. Each is a direct call to the mapper method of the same name, with no
 * checks or changes to the data. Two of the reads take a transfer order number: one returns detail
 * entities, the other grouped response rows.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨单明细表 Service
 * </p>
 */
@Service
public class CsTransferOrderDetailDas extends AbstractDas<CsTransferOrderDetailEo, String> {


    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;

    /**
     * Returns response rows rather than entities. Any grouping happens in the mapper's query,
     * since this method only passes the number through.
     */
    public List<CsTransferOrderDetailResponseDto> queryGroupByTransferOrderNo(String transferOrderNo) {
        return csTransferOrderDetailMapper.queryGroupByTransferOrderNo(transferOrderNo);
    }

    public List<CsTransferOrderDetailEo> queryByTransferOrderNo(String transferOrderNo) {
        return csTransferOrderDetailMapper.queryByTransferOrderNo(transferOrderNo);
    }

    /**
     * Takes a query object rather than an order number and returns the count rows the mapper
     * produces.
     */
    public List<TranferOrderCountRespDto> tranferOrderCount(CsTransferOrderQueryDto queryDto) {
        return csTransferOrderDetailMapper.tranferOrderCount(queryDto);
    }

    public void updateTransferOrderDetailDispatcher(CsTransferOrderDetailEo eo) {
        csTransferOrderDetailMapper.updateTransferOrderDetailDispatcher(eo);
    }
}
