package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺询价申请表 服务
 * </p>
 *
 */
@Service("bd_ShopEnquiryApplyExtApi")
public class BdCsShopEnquiryApplyExtApiImpl extends CsShopEnquiryApplyExtApiImpl {

}
