package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsShopEnquiryApplyDetailExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺询价申请明细查询表 服务
 * </p>
 *
 */
@Service("bd_ShopEnquiryApplyDetailExtQueryApi")
public class BdCsShopEnquiryApplyDetailExtQueryApiImpl extends CsShopEnquiryApplyDetailExtQueryApiImpl {
}
