package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 商品-控销 mapper
 */
public interface ItemControlMapper extends BaseMapper<ItemEo> {

    /**
     * 批量修改商品控销状态
     * @param codeList
     */
    void updateItemControlStatus(@Param("codeList") List<String> codeList, @Param("itemControlStatus") String itemControlStatus);
}
