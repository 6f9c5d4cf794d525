package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺询价申请查询表 服务
 *
 */
@Service("bd_ShopEnquiryApplyExtQueryApi")
public class BdCsShopEnquiryApplyExtQueryApiImpl extends CsShopEnquiryApplyExtQueryApiImpl {
}
