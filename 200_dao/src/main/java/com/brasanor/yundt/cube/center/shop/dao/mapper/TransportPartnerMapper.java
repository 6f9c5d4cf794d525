package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportPartnerEo;

/**
 *
 * <P>
 * 受权承运商表
 * </p>
 */
public interface TransportPartnerMapper extends BaseMapper<TransportPartnerEo> {
}
