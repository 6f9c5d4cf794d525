/*
 * Lists the sale order statuses: waiting for confirmation, picking and delivery; completion,
 * receipt, finish, cancellation and splitting; and states such as cancelling, obsolete and the two
 * audit waits. Each code equals its constant name. The enum implements SaleOrderStatus and builds
 * code-to-constant and code-to-description maps once when it loads, and forCode and getCodeAndDesc
 * read those maps.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SaleOrderStatusEnum implements SaleOrderStatus{

    WAIT_CHECK("WAIT_CHECK", "待确认"),
    WAIT_PICK("WAIT_PICK", "待配货"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    COMPLETE("COMPLETE", "已完成"),
    RECEIVED("RECEIVED", "已签收"),
    CANCEL("CANCEL", "已取消"),
    FINISH("FINISH", "已完结"),
    SPLIT("SPLIT", "被拆分"),

    CANCELING("CANCELING", "取消中"),
    OBSOLETE("OBSOLETE", "已作废"),
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客服审核"),
    //待商务审核
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商务审核"),



    ;


    private String code;
    private String desc;
    /**
     * toMap rejects duplicate keys, so a new constant that reused a code would stop the enum from
     * loading.
     */
    public static final Map<String, SaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,
            thisEnum -> thisEnum.desc));

    /**
     * @return the code
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * @return the desc
     */
    @Override
    public String getDesc() {
        return desc;
    }


    SaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a code with no constant here. For example, forCode("NORMAL") gives null
     * because NORMAL is only an item status, while forCode("SPLIT") gives SPLIT.
     */
    public static SaleOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the shared static map, the same one whichever constant it is called on.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
