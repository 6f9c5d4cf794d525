/*
 * Lists the strategies used when generating codes, each with a code string and a Chinese
 * description. Covers document orders, warehouse kinds, purchase and production orders, and
 * miscellaneous stock documents. getByCode resolves a strategy by exact, case-sensitive match on
 * its code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsGenerateCodeStrategyEnum {

  /**
   * Codes mix PascalCase (e.g. "DeliveryNoticeOrder") and lowerCamelCase (e.g. "purchase").
   * Callers must pass the exact spelling, because getByCode does not ignore case.
   */
  COMMON("Common", "通用编码"),
  DELIVERY_NOTICE_ORDER("DeliveryNoticeOrder", "发货通知单"),
  IN_TRANSIT_DELIVERY_NOTICE_ORDER("InTransitDeliveryNoticeOrder", "在途发货通知单"),
  OUT_NOTICE_ORDER("OutNoticeOrder", "出库通知单"),
  OUT_RESULT_ORDER("OutResultOrder", "出库结果单"),
  DELIVERY_RESULT_ORDE("DeliveryResultOrde", "发货结果单"),
  IN_TRANSIT_DELIVERY_RESULT_ORDER("InTransitDeliveryResultOrder", "在途发货结果单"),
  RECEIVE_NOTICE_ORDER("ReceiveNoticeOrder", "收货通知单"),
  IN_TRANSIT_RECEIVE_NOTICE_ORDER("InTransitReceiveNoticeOrder", "在途收货通知单"),
  IN_NOTICE_ORDER("InNoticeOrder", "入库通知单"),
  IN_RESULT_ORDER("InResultOrder", "入库结果单"),
  RECEIVE_RESULT_ORDER("ReceiveResultOrder", "收货结果单"),
  IN_TRANSIT_RECEIVE_RESULT_ORDER("InTransitReceiveResultOrder", "在途收货结果单"),

  /**
   * Warehouse-kind strategies use PascalCase codes.
   */
  PHYSICS_WAREHOUSE("PhysicsWarehouse", "物理仓"),
  LOGIC_WAREHOUSE("LogicWarehouse", "逻辑仓"),
  VIRTUAL_WAREHOUSE("VirtualWarehouse", "虚拟仓"),
  CHANNEL_WAREHOUSE("ChannelWarehouse", "渠道仓"),
  /**
   * From here the codes switch to lowerCamelCase, so getByCode("Purchase") returns null while
   * getByCode("purchase") returns PURCHASE.
   */
  PURCHASE("purchase", "采购订单"),
  OUTSOURCE("outsource", "委外订单"),
  PURCHASE_RETREAT("purchaseRetreat", "采购退货订单"),
  OUTSOURCE_RETREAT("outsourceRetreat", "委外退货订单"),
  /**
   * Lookup goes by the code string, not the constant name, so getByCode("productionRetreat")
   * returns PRODUCT_REPAIR.
   */
  PRODUCT_REPAIR("productionRetreat", "生产返修退厂单"),

  PRODUCTION("production","生产订单"),

  BATCH_ADJUSTMENT_ORDER("BatchAdjustmentOrder", "批次调整单"),
  TAKE_STOCK_ORDER("TakeStockOrder", "盘点单"),
  QUALITY_DETAIL("QualityDetail", "待检转合格"),
  OTHER_STORAGE_ORDER("otherStorageOrder", "其他出入库单"),
  OTHER_STORAGE_ORDER_OUT("otherStorageOrderOut", "其他出库单"),
  OTHER_STORAGE_ORDER_IN("otherStorageOrderIn","其他入库单"),
  TRANSFER_ORDER("transferOrder", "调拨单"),
  PCP_TRANSFER_ORDER("pcpTransferOrder", "Pcp发起的调拨单"),
  IN_TRANSIT_TRANSFER_ORDER("inTransitTransferOrder", "在途调拨单"),
  LOCK_ORDER("lockOrder", "锁库单"),
  UNLOCK_ORDER("unlockOrder", "解锁单"),
  SHARE_GOODS_ORDER("shareGoodsOrder", "分货单"),
  RECEIVE_STRATEGY("receiveStrategy", "收货策略编码生成规则类"),
  ADJUSTMENT_INVENTORY_ORDER("adjustmentInventoryOrder", "库存调整单"),
  IN_TRANSIT_ADJUSTMENT_INVENTORY_ORDER("inTransitAdjustmentInventoryOrder", "在途库存调整单"),
  SHOP_ENQUIRY_APPLY("shopEnquiryApply", "门店要货申请单"),
  SHARED_CODE("sharedCode", "共享策略编码规则"),
  DISPATCHER_ORDER("dispatcherOrder", "收发差异单"),
  BORROW_TRANSFER_ORDER("borrowTransferOrder", "借货调拨单"),
  CLAIM_TRANSFER_ORDER("claimTransferOrder", "索赔调拨单"),
  PRODUCTION_MATERIALS("productionMaterials", "生产领料单"),

  /**
   * The semicolon on its own line lets a constant be added after PRODUCTION_MATERIALS without
   * editing the previous line.
   */
  ;

  private String code;
  private String desc;

  CsGenerateCodeStrategyEnum(String code, String desc) {
    this.code = code;
    this.desc=desc;
  }

  public String getCode() {
    return code;
  }

  /**
   * Each enum constant is a single shared instance, so calling this changes the code for every
   * user of the constant and changes which input getByCode will match.
   */
  public void setCode(String code) {
    this.code = code;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public static CsGenerateCodeStrategyEnum getByCode(String code) {
    if (StringUtils.isBlank(code)) {
      return null;
    }
    // The input code is the receiver of equals and is already known to be non-blank here, so a
    // constant whose code was set to null is skipped rather than throwing.
    return Arrays.asList(values()).stream().filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
  }
}
