/*
 * Declares the mapper for SellerAreaEo records; it adds nothing to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;

public interface SellerAreaMapper extends BaseMapper<SellerAreaEo> {
}
