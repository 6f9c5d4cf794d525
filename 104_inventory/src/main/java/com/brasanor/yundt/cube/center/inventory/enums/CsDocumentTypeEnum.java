/*
 * Maps each inventory document kind to a snake_case code and a Chinese display name. Two lookups
 * turn a code back into a constant: getByCode rejects blank input and then scans all constants,
 * while getTypeEnumByCode reads a map built once when the class initializes.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 单据对应枚举
 */
public enum CsDocumentTypeEnum {

  DELIVERY_NOTICE_ORDER("delivery_notice_order","发货通知单"),
  OUT_NOTICE_ORDER("out_notice_order","出库通知单"),
  OUT_RESULT_ORDER("out_result_order","出库结果单"),
  DELIVERY_RESULT_ORDER("delivery_result_order","发货结果单"),
  RECEIVE_NOTICE_ORDER("receive_notice_order","收货通知单"),
  IN_NOTICE_ORDER("in_notice_order","入库通知单"),
  IN_RESULT_ORDER("in_result_order","入库结果单"),
  RECEIVE_RESULT_ORDER("receive_result_order","收货结果单"),
  TRANSFER_ORDER("transfer_order","调拨单"),
  DISPATCHER_ORDER("dispatcher_order","收发差异单");

  /** 单据编号*/
  private String code;
  /** 单据名称 */
  private String desc;

  /**
   * The static block below fills this once, keyed by each constant's code. Enum constants are
   * created before static initializers run, so values() already holds all ten constants here.
   */
  private static final Map<String, CsDocumentTypeEnum> DOCUMENT_TYPE_HASHMAP = new HashMap<>();
  static {
    for (CsDocumentTypeEnum typeEnum : CsDocumentTypeEnum.values()) {
      DOCUMENT_TYPE_HASHMAP.put(typeEnum.getCode(), typeEnum);
    }
  }
  CsDocumentTypeEnum(String code, String desc){
    this.code=code;
    this.desc=desc;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
  /**
   * 根据CODE获取类型
   */
  public static CsDocumentTypeEnum getByCode(String code) {
    // Blank input such as null or "  " returns null before the scan, and any code that matches no
    // constant also returns null.
    if (StringUtils.isBlank(code)) {
      return null;
    }
    return Arrays.asList(values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
  }
  public static CsDocumentTypeEnum getTypeEnumByCode(String code){
    // Has no blank check: HashMap.get(null) returns null, as does any code outside the ten
    // constants.
    return DOCUMENT_TYPE_HASHMAP.get(code);
  }

}
