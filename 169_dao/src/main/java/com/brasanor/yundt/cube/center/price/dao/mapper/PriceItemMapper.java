/*
 * Mapper for price item entities. It adds a paged list query whose filter is bound as qry, so the
 * statement reads the filter fields through that prefix.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PriceItemMapper extends BaseMapper<PriceItemEo> {

    /**
     * 分页查询 价格项列表
     * @param qry
     * @return
     */
    List<PriceItemListRespDto> selectPageList(@Param("qry") PriceItemQueryReqDto qry);
}
