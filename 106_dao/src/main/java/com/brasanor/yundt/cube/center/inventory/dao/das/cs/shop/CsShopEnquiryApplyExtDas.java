package com.brasanor.yundt.cube.center.inventory.dao.das.cs.shop;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop.CsShopEnquiryApplyExtEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 *询货单扩展表接口
 */
@Service
public class CsShopEnquiryApplyExtDas extends AbstractDas<CsShopEnquiryApplyExtEo,String>{

}
