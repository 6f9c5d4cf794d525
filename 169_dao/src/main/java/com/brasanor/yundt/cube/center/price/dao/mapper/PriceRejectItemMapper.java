/*
 * Mapper for price reject item entities. It adds a query of leftover reject info for one relate
 * type and a list of relate ids, bound as relateIdList.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.cube.center.price.dao.vo.RejectInfoVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PriceRejectItemMapper extends BaseMapper<PriceRejectItemEo> {
    /**
     * 查询驳回单残留的驳回信息
     * @param relateType
     * @param idList
     * @return
     */
    List<RejectInfoVo> getRejectItemList(@Param("relateType") String relateType, @Param("relateIdList") List<Long> idList);
}
