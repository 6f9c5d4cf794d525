package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyDetailExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺询价申请明细表 服务
 * </p>
 *
 */
@Service("bd_ShopEnquiryApplyDetailExtApi")
public class BdCsShopEnquiryApplyDetailExtApiImpl extends CsShopEnquiryApplyDetailExtApiImpl {

}
