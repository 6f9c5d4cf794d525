package com.brasanor.yundt.cube.center.shipping.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerConfigEo;

/**
 * <p>
 * 物流伙伴发货设置 Mapper 接口
 * </p>
 */
public interface ShippingPartnerConfigMapper extends BaseMapper<ShippingPartnerConfigEo> {

}
