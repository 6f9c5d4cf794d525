package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * 店铺询价，服务实现类
 */
@Service("tcbj_ShopEnquiryApplyExtApi")
public class TcbjCsShopEnquiryApplyExtApiImpl extends CsShopEnquiryApplyExtApiImpl {

}
