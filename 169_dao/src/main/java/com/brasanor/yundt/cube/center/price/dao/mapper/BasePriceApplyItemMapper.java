/*
 * Mapper for price apply item entities. It adds a list query by applyId that returns extended
 * response DTOs, and a batch statement that selects rows by the given ids and inserts them.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BasePriceApplyItemMapper extends BaseMapper<BasePriceApplyItemEo> {
    /**
     * 分页查询申请商品列表
     *
     * @param applyId
     * @return
     */
    List<BasePriceApplyItemExtRespDto> queryItemByPage(Long applyId);

    /**
     * 根据ID批量查询并插入
     * @param ids
     */
    void selectInsertBatch(@Param("ids") List<Long> ids);
}
