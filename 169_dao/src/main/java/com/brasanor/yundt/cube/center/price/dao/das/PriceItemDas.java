/*
 * Runs the price item page query through PriceItemMapper. When the request's category code equals
 * the BASE category, it also fills each returned row with its guiding price types from
 * GuidingPriceDas, scoped to the tenant and instance of the current IContext.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceItemMapper;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PriceItemDas extends AbstractBaseDas<PriceItemEo, Long> {

    @Resource
    private PriceItemMapper priceItemMapper;
    @Resource
    private GuidingPriceDas guidingPriceDas;
    @Resource
    private IContext context;

    public List<PriceItemListRespDto> selectPageList(PriceItemQueryReqDto qry){
        List<PriceItemListRespDto> priceItemListRespDtoList = priceItemMapper.selectPageList(qry);
        // Enrichment is skipped for a null or non-BASE category code or an empty result. Because
        // equals is called on the enum's code, a null request code gives false rather than an
        // exception.
        if(CategoryCodeEnum.BASE.getCode().equals(qry.getCategoryCode()) && CollectionUtils.isNotEmpty(priceItemListRespDtoList)){
            priceItemListRespDtoList.forEach(item ->{
               // This makes one guiding-price query per row, so a 20-row page costs 20 extra
               // calls; rows are changed in place and the same list is returned.
               List<PriceTypeDto> priceTypeList = guidingPriceDas.selectGuidingList(item.getId(),item.getSkuId(),context.tenantId(),context.instanceId());
               item.setPriceTypeList(priceTypeList);
            });
        }
        return priceItemListRespDtoList;
    }

}
