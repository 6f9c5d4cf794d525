package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 店铺
 * </p>
 */
public interface ShopMapper extends BaseMapper<ShopEo> {

    /**
     * 获取最早自营店铺
     */
    @Select("select * from sc_shop where status='NORMAL' and `manage_type` =1  and dr=0 order by create_time LIMIT 1")
    ShopEo queryEarliestShop();
}
