package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyDetailExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 店铺询价，服务实现类
 */
@Service("tcbj_ShopEnquiryApplyDetailExtQueryApi")
public class TcbjCsShopEnquiryApplyDetailExtQueryApiImpl extends CsShopEnquiryApplyDetailExtQueryApiImpl {

}
