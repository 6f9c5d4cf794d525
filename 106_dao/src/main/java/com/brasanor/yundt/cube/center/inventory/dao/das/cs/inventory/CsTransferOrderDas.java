/*
 * Gives transfer order entities the generic String-keyed AbstractDas operations, plus one update.
 * updateTransferOrderDispatcher passes the whole entity unchanged to the mapper statement of the
 * same name, so that statement decides which columns change.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨单表 Service
 * </p>
 */
@Service
public class CsTransferOrderDas extends AbstractDas<CsTransferOrderEo, String> {

    @Resource
    private CsTransferOrderMapper csTransferOrderMapper;

    public void updateTransferOrderDispatcher(@Param("eo") CsTransferOrderEo eo) {
        csTransferOrderMapper.updateTransferOrderDispatcher(eo);
    }
}
