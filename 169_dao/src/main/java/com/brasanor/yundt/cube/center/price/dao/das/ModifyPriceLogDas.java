/*
 * Repository bean for ModifyPriceLogEo records keyed by Long; its history query and its batch
 * insert are both forwarded to ModifyPriceLogMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.ModifyPriceLogVo;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.ModifyPriceLogEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.ModifyPriceLogMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ModifyPriceLogDas extends AbstractBaseDas<ModifyPriceLogEo, Long> {

    @Resource
    private ModifyPriceLogMapper modifyPriceLogMapper;

    /**
     * Returns the price change log views that the mapper builds for the history query DTO.
     */
    public List<ModifyPriceLogVo> priceHistory(PriceHistoryQueryReqDto dto){
        return modifyPriceLogMapper.priceHistory(dto);
    }

    /**
     * Passes the id list to the mapper's batch statement; nothing is returned, so the number of
     * rows written is not reported.
     */
    public void selectInsertBatch(List<Long> collect) {
        modifyPriceLogMapper.selectInsertBatch(collect);
    }

}
