/*
 * Mapper for price type entities. It adds a paged list whose filter is bound as qry, and queries
 * of base price types and of price types by category code, both filtered by tenant id and instance
 * id. It also adds an update that changes a type's related count by a given step.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The related count update uses the same id and update parameter names as the matching update in
 * PriceModelMapper.
 */
public interface PriceTypeMapper extends BaseMapper<PriceTypeEo> {
    /**
     * 分页查询价格类型
     *
     * @param qry
     * @return
     */
    List<PriceTypeRespDto> selectPageList(@Param("qry") PriceTypeQueryReqDto qry);

    /**
     * 查询基础价格类型
     * @return
     */
    List<PriceTypeDto> selectBasePriceType(@Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    /**
     * 根据子品类查商品父品类查询 价格类型
     * @param categoryCode
     * @return
     */
    List<PriceTypeDto> queryPriceTypeByCategoryCode(@Param("categoryCode") String categoryCode, @Param("tenantId") Long tenantId,  @Param("instanceId") Long instanceId);

    /**
     * 修改关联的数量
     * @param id
     * @param i
     */
    void modifyPriceTypeRelatedNum(@Param("id") Long id,@Param("update") Integer i);

}
