/*
 * Names the inventory quantity kinds that operation logs refer to, such as balance, preempted or
 * available stock. Each kind has a code and a Chinese description, and getByCode looks a kind up
 * by its code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsInventoryOperateLogTypeEnum {
  /**
   * Most codes are lowerCamelCase, but "future_in" and "lock_inventory" use snake_case.
   */
  BALANCE("balance","总库存"),
  PREEMPT("preempt","预占库存"),
  ALLOCATE("allocate","已分配库存"),
  ACTIVITY_ALLOCATE("activityAllocate","活动分配库存"),
  INTRANSIT("intransit","在途库存"),
  TRANSFER( "transfer","已调拨库存"),
  COMPLETED("completed","已完成库存"),
  FUTURE_IN("future_in","待收库存"),
  AVAILABLE("available","可用库存"),
  LOCK_INVENTORY("lock_inventory","锁定库存");

  private  String code;
  private  String desc;

  CsInventoryOperateLogTypeEnum(String code, String desc){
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
  public static CsInventoryOperateLogTypeEnum getByCode(String code) {
    if (StringUtils.isBlank(code)) {
      return null;
    }
    // Matching is exact, so "future_in" gives FUTURE_IN while "futureIn" returns null, as does
    // blank input.
    return Arrays.asList(values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
  }
}
