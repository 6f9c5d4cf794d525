/*
 * Holds one pick rule entry, AUTO_DISTRIBUTION, whose group code and code are the same string, and
 * resolves a group code back to it.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum PickRuleDataEnum {
  AUTO_DISTRIBUTION("AUTO_DISTRIBUTION", "AUTO_DISTRIBUTION");

  private String groupCode;

  private String code;

  PickRuleDataEnum(String groupCode, String code) {
    this.groupCode = groupCode;
    this.code = code;
  }

  public String getGroupCode() {
    return groupCode;
  }

  public String getCode() {
    return code;
  }

  /**
   * Matches on the group code, not on code. An unknown or null type throws BizException whose
   * message puts the type in parentheses before the TYPE_NOT_EXIT message.
   */
  public static PickRuleDataEnum enumOf(String type) {
    for (PickRuleDataEnum typeEnum : PickRuleDataEnum.values()) {
      if (typeEnum.getGroupCode().equals(type)) {
        return typeEnum;
      }
    }
    throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                           String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
  }

}
