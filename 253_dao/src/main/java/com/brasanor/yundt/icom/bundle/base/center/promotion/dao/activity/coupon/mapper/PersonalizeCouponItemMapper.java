package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * @Description 平台券
 */
public interface PersonalizeCouponItemMapper extends BaseMapper<PersonalizeCouponItemEo> {
    /**
     * 查询券适用的商品ID
     */
    @Select("select item_id from mk_r_personalized_coupon_item where dr=0 and coupon_id=#{couponId}")
    List<Long> queryCouponItemsById(@Param("couponId") Long id);

}
