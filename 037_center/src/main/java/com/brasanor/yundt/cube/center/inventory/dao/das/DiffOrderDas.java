/*
 * Repository for DiffOrderEo rows keyed by Long that adds one paged custom query. It returns
 * DiffOrderRespDto rows built by DiffOrderMapper instead of entities, and the page comes from
 * PageHelper, not from the request DTO.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.DiffOrderMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DiffOrderDas extends AbstractBaseDas<DiffOrderEo, Long> {

    public List<DiffOrderRespDto> selectPageCustom(DiffOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Must stay right before the mapper call: PageHelper pages the next query run on this
        // thread, so any query placed between would be paged instead.
        PageHelper.startPage(pageNum, pageSize);
        return ((DiffOrderMapper)this.getMapper()).selectPageCustom(reqDto);
    }
}
