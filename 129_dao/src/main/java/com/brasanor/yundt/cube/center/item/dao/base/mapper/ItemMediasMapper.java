package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 商品媒体
 *
 */
public interface ItemMediasMapper extends BaseMapper<ItemMediasEo> {

    /**
     * 根据母id批量删除商品媒体
     *
     * @param ids 母id
     */
    void deleteBatchMedias(@Param("ids") List<Long> ids);

}
