/*
 * Declares the mapper for shop enquiry apply extension rows, with no methods beyond BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.shop;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyExtEo;

public interface CsShopEnquiryApplyExtMapper extends BaseMapper<CsShopEnquiryApplyExtEo> {
}
