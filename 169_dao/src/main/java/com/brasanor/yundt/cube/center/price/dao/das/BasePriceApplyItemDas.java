/*
 * Repository bean for base price apply item records keyed by Long, with two operations delegated
 * unchanged to BasePriceApplyItemMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyItemEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.BasePriceApplyItemMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 底价申请单详情表 服务实现类
 * </p>
 */
@Repository
public class BasePriceApplyItemDas extends AbstractBaseDas<BasePriceApplyItemEo, Long> {

    @Resource
    private BasePriceApplyItemMapper basePriceApplyItemMapper;

    /**
     * Returns the extended item DTOs for one apply id; no paging is started here, so any page
     * limit must be set up by the caller.
     */
    public List<BasePriceApplyItemExtRespDto> queryItemByPage(Long applyId) {
        return basePriceApplyItemMapper.queryItemByPage(applyId);
    }

    /**
     * Hands the list of base price item ids to the mapper's batch statement; nothing is returned,
     * so callers do not see how many rows were written.
     */
    public void selectInsertBatch(List<Long> basePriceItemIds) {
        basePriceApplyItemMapper.selectInsertBatch(basePriceItemIds);
    }
}
