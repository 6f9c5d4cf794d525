/*
 * Ties each external document number type to a code, a Chinese description and a business-type
 * code. The business-type code is taken from a CsPcpBusinessTypeEnum constant, so this enum can be
 * resolved from either its own code or that business type.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsExternalNumberTypeEnum {
  /**
   * 外部单号类型
   */
  PLATFORM_ORDER_NO("platform_order_no", "平台单号", CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
  /**
   * The third argument is read from CsPcpBusinessTypeEnum while this enum initializes, so
   * businessType always follows whatever code that constant returns.
   */
  SALES_RETURN_NO("sales_return_no", "销售退货单号", CsPcpBusinessTypeEnum.ORDER_SALES_REFUND.getCode()),
  EAS_PURCHASE_NO("eas_purchase_no", "EAS采购促销物料单号", CsPcpBusinessTypeEnum.PURCHASE.getCode()),
  EAS_OUTSOURCE_NO("eas_outsource_no", "EAS委外成品入库单号", CsPcpBusinessTypeEnum.OUTSOURCE.getCode()),
  EAS_PRODUCTION_NO("eas_production_no", "EAS生产成品入库单号", CsPcpBusinessTypeEnum.PRODUCTION.getCode()),
  EAS_PURCHASE_REFUND_NO("eas_purchase_refund_no", "EAS采购促销物料退货单号", CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode()),
  EAS_OUTSOURCE_REFUND_NO("eas_outsource_refund_no", "EAS委外成品退货单号", CsPcpBusinessTypeEnum.OUTSOURCE_REFUND.getCode()),
  EAS_OTHER_OUT_NO("eas_other_out_no", "EAS生产成品红单单号", CsPcpBusinessTypeEnum.OTHER_OUT.getCode()),

  /**
   * The lone semicolon closes the constant list. New constants go above it, each ending with a
   * comma.
   */
  ;

  @ApiModelProperty(name = "code", value = "外部单号类型")
  private String code;
  @ApiModelProperty(name = "desc", value = "外部单号中文描述")
  private String desc;

  @ApiModelProperty(name = "businessType", value = "对应业务单类型")
  private String businessType;

  CsExternalNumberTypeEnum(String code, String desc, String businessType) {
    this.code = code;
    this.desc = desc;
    this.businessType = businessType;
  }

  public String getCode() {
    return code;
  }

  public String getDesc() {
    return desc;
  }

  public String getBusinessType() {
    return businessType;
  }

  public static CsExternalNumberTypeEnum getByCode(String code) {
    if (StringUtils.isBlank(code)) {
      return null;
    }
    return Arrays.asList(values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
  }

  public static CsExternalNumberTypeEnum getByBusinessType(String businessType) {
    if (StringUtils.isBlank(businessType)) {
      return null;
    }
    // Blank input returns null. If two constants ever shared a business type, findAny could return
    // either one, and a type with no match gives null.
    return Arrays.asList(values()).stream().filter(e -> e.getBusinessType().equals(businessType)).findAny().orElse(null);
  }
}
