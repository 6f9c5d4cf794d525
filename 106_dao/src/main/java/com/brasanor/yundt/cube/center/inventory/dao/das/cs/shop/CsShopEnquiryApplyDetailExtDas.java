package com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyDetailExtEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 *询货单明细扩展表
 */
@Service
public class CsShopEnquiryApplyDetailExtDas extends AbstractDas<CsShopEnquiryApplyDetailExtEo,String>{
}
