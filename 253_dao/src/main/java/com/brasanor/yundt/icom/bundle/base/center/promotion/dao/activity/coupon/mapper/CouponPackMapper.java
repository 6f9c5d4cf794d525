/*
 * Data-access interface for CouponPackEo with one dynamic search over non-deleted packs (dr = 0),
 * filtered by optional criteria and by the name of a linked coupon template.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponPackEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 优惠券礼包 Mapper 接口
 * </p>
 *
 */
public interface CouponPackMapper extends BaseMapper<CouponPackEo> {

    /**
     * Each <if> adds its condition only for a non-null argument, so an empty string still filters
     * (LIKE '%%' matches any non-null name). Example: packName "gift", status 1 gives dr = 0 and
     * name LIKE '%gift%' and status = 1. The LEFT JOIN keeps packs without template rows unless
     * couponTemplateName is set; a pack with several templates yields one row each, collapsed by
     * DISTINCT since every selected column is from p. Newest first.
     */
    @Select("<script>" +
            "SELECT DISTINCT(p.id)," +
            "p.coupon_pack_code, p.coupon_pack_name, p.coupon_pack_url, p.remark, p.coupon_pack_status, p.total_issue_quantity, p.coupon_pack_type, p.push_type, p.relation_type, p.tenant_id, p.instance_id, p.create_person, p.create_time, p.update_person, p.update_time, p.dr, p.extension " +
            " FROM mk_coupon_pack p LEFT JOIN mk_r_pack_template m on p.id=m.coupon_pack_id " +
            " where p.dr= 0 " +
            "<if test='packName != null'> and p.coupon_pack_name LIKE CONCAT('%',#{packName},'%') </if>" +
            "<if test='packCode != null'> and p.coupon_pack_code=#{packCode} </if>" +
            "<if test='packType != null'> and p.coupon_pack_type=#{packType} </if>" +
            "<if test='couponTemplateName != null'> and m.coupon_template_name LIKE CONCAT('%',#{couponTemplateName},'%') </if>" +
            "<if test='status != null'> and p.coupon_pack_status=#{status} </if>" +
            " ORDER BY create_time DESC" +
            "</script>")
	List<CouponPackEo> queryPage(@Param("packName") String packName,
							  @Param("packCode") String packCode,
							  @Param("packType") Integer packType,
							  @Param("couponTemplateName") String couponTemplateName,
							  @Param("status") Integer status);
	
}
