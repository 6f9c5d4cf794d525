/*
 * Data-access interface for CouponPackTemplateEo rows in mk_r_pack_template, which link coupon
 * packs to templates.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponPackTemplateEo;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 优惠券礼包模板中间表 Mapper 接口
 * </p>
 *
 */
public interface CouponPackTemplateMapper extends BaseMapper<CouponPackTemplateEo> {
    /**
     * The id is a pack id: every link row of that pack is physically deleted, not just one row.
     */
    @Delete("delete from mk_r_pack_template where coupon_pack_id=#{id}")
	void deletePackTemplateById(@Param("id")Long id);
}
