/*
 * Mapper for guiding price entities. It adds a query that returns price type DTOs for one price
 * item and SKU, filtered by tenant id and instance id, with each key named through @Param.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.dao.eo.GuidingPriceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GuidingPriceMapper extends BaseMapper<GuidingPriceEo> {
	/**
	 * 根据商品价格项信息查询指导价
	 * 
	 * @param priceItemId
	 * @param skuId 
	 * @param tenantId 
	 * @param instanceId 
	 * @return
	 */
	List<PriceTypeDto> selectGuidingList(@Param("priceItemId") Long priceItemId, @Param("skuId") Long skuId, @Param("tenantId") Long tenantId, @Param("instanceId")Long instanceId);
}
