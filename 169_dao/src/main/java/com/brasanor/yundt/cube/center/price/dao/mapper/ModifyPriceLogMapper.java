/*
 * Mapper for price adjustment log entities. It adds a history query whose filter is bound as qry
 * and which returns log view objects, and a batch statement that selects rows by the given ids and
 * inserts them.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.ModifyPriceLogVo;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.dao.eo.ModifyPriceLogEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ModifyPriceLogMapper extends BaseMapper<ModifyPriceLogEo> {
    /**
     * 查询 调价记录
     *
     * @param qry
     * @return
     */
    List<ModifyPriceLogVo> priceHistory(@Param("qry") PriceHistoryQueryReqDto qry);

    /**
     * 批量插入调价记录
     *
     * @param ids
     */
    void selectInsertBatch(@Param("ids") List<Long> ids);
}
