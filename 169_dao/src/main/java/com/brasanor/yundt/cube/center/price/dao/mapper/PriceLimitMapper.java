/*
 * Mapper for price limit entities. It adds a paged list, a query of enabled price limits, and a
 * query of the limit items under audit for a list of SKU ids.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceLimitEo;

import java.util.Date;
import java.util.List;

public interface PriceLimitMapper extends BaseMapper<PriceLimitEo> {

    List<PriceLimitRespDto> selectPageList(PriceLimitQueryReqDto qry, Date now);

    List<PriceLimitEo> queryEnablePriceLimitList(CommunalPriceLimitQueryReqDto reqDto);

    /**
     * This returns limit item entities, not PriceLimitEo rows.
     */
    List<LimitItemEo> queryAuditPriceLimitBySkuId(List<Long> skuIdList);
}
