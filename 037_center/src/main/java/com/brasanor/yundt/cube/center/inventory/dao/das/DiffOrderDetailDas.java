/*
 * Repository for DiffOrderDetailEo rows keyed by Long with one added lookup by a set of source
 * order IDs, passed straight to DiffOrderDetailMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.DiffOrderDetailMapper;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DiffOrderDetailDas extends AbstractBaseDas<DiffOrderDetailEo, Long> {

    public List<DiffOrderDetailEo> countByOrderSrcId(Collection<Long> orderSrcIds) {

        // Despite the name, the result is a list of DiffOrderDetailEo rows, not a number; what
        // each row holds is set by the mapper statement.
        return ((DiffOrderDetailMapper)this.getMapper()).countByOrderSrcId(orderSrcIds);
    }
}
