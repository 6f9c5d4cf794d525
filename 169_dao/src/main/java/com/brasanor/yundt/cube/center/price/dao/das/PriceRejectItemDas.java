/*
 * Fetches reject-item info for a batch of related ids. The RelateTypeEnum is turned into its type
 * code, so the mapper query receives a plain value instead of the enum.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceRejectItemMapper;
import com.brasanor.yundt.cube.center.price.dao.vo.RejectInfoVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceRejectItemDas extends AbstractBaseDas<PriceRejectItemEo, Long> {

    @Resource
    private PriceRejectItemMapper priceRejectItemMapper;

    public List<RejectInfoVo> getRejectItemList(RelateTypeEnum relateTypeEnum, List<Long> relateIdList){
        // A null relateTypeEnum throws NullPointerException before any query runs.
        return priceRejectItemMapper.getRejectItemList(relateTypeEnum.getType(),relateIdList);
    }

}
