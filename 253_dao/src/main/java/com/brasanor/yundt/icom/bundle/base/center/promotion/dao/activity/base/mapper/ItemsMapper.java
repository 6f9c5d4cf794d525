/*
 * Mapper for ItemsEo rows, adding a filtered page query and a count.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ItemsVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.ItemsEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The page query binds its ItemsVo as record, so the statement reads filter fields as
 * record.field.
 */
public interface ItemsMapper extends BaseMapper<ItemsEo> {

    /**
     * 按条件分页查询商品
     *
     */
    List<ItemsEo> selectConditionPage(@Param(value = "record")ItemsVo condition);


    int countItem();
}
