/*
 * Defines the set of order operation types, each carrying a string code, a Chinese description and
 * a class that is Object.class for every constant listed. At class initialization two static maps
 * are built from values(), one from code to constant and one from code to description, and forCode
 * and getCodeAndDesc read from them. Lookups go by code, not by constant name, and are
 * case-sensitive.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgOrderOperationTypeEnum {

    ADDSALEORDER("ADDSALEORDER", "创建订单"),
    MODIFYSALEORDER("MODIFYSALEORDER", "修改订单"),
    REMOVESALEORDER("REMOVESALEORDER", "删除订单"),
    CHECKORDER("CHECKORDER", "确认订单"),
    CHANGEDELIVEREDFORORDER("CHANGEDELIVEREDFORORDER", "修改订单状态为已发货"),
    CHANGEORDERREMARK("CHANGEORDERREMARK", "修改内部备注"),
    CHANGELOGICALWAREHOUSE("CHANGELOGICALWAREHOUSE", "修改指定的逻辑仓"),
    AUTORECEIVED("AUTORECEIVED","测试自动签收接口"),
    AUTOARRANGEWAREHOUSE("AUTOARRANGEWAREHOUSE","配货-寻源"),
    RESETORDER("RESETORDER","重置订单"),

    CONFIRMRECEIPTGOODS("CONFIRMRECEIPTGOODS", "确认收货"),
    CONTINUEDELIVER("CONTINUEDELIVER", "订单同步"),
    SPLITORDERBYAPPOINTBATCH("SPLITORDERBYAPPOINTBATCH", "指定批次拆单"),
    SEARCHSOURCEFORDELIVER("SEARCHSOURCEFORDELIVER", "寻源操作并发货"),

    BATCHCHECK("BATCHCHECK", "批量确认订单"),
    BATCHPICK("BATCHPICK", "批量配货"),
    BATCHCANCELORDER("BATCHCANCELORDER", "批量取消订单"),
    BATCHCONFIRMRECEIPTGOODS("BATCHCONFIRMRECEIPTGOODS", "确认收货"),
    BATCHSPLITORDER("BATCHSPLITORDER", "批量拆单"),
    BATCHCODESCHECK("BATCHCODESCHECK", "批量串码审核"),
    BATCHBACKCHECK("BATCHBACKCHECK", "批量反审"),
    BATCHCANCELAPPOINT("BATCHCANCELAPPOINT", "批量取消指派"),

    /**
     * The code here is ABOLISHPCPORDER, not the constant name, so forCode("ABOLISHPCPORDER")
     * returns this constant while forCode("TEST_ABOLISHPCPORDER") returns null.
     */
    TEST_ABOLISHPCPORDER("ABOLISHPCPORDER", "作废订单"),
    CHECKORDERCANAUTOCHECK("CHECKORDERCANAUTOCHECK", "自动审核策略校验"),
    ARRANGEWAREHOUSEBYAPPOINT("ARRANGEWAREHOUSEBYAPPOINT", "指定批次发货"),
    SPLITORDERBYSKU("SPLITORDERBYSKU", "批量菜单"),

    AUTOARRANGEWAREHOUSEBYSOURCE("AUTOARRANGEWAREHOUSEBYSOURCE","寻源发货"),

    BACKCHECK("BACKCHECK", "反审"),

    CREATESALEORDER("CREATESALEORDER", "创建销售订单"),

    CUSTOMERAUDITPASS("CUSTOMERAUDITPASS", "客服审核通过"),
    BUSINESSAUDITPASS("BUSINESSAUDITPASS", "商务审核通过"),
    BUSINESSAUDITREJECT("BUSINESSAUDITREJECT", "商务审核不通过/驳回"),

    RESETTOCUSTOMER("RESETTOCUSTOMER", "重置到待客审"),
    RESETTOBUSINESS("RESETTOBUSINESS", "重置到待商务审"),

    CHECKENABLEREST("CHECKENABLEREST", "校验是否可以触发重置接口"),
    REVOCATIONAUDIT("REVOCATIONAUDIT", "撤回商审"),
    MODIFYADDRESS("MODIFYADDRESS", "修改地址"),
    MODIFYORDERREMARK("MODIFYORDERREMARK", "修改内部备注"),
    SPLITORDER("SPLITORDER", "手工拆单"),
    REAPPOINT("REAPPOINT", "重新指派"),
    UNLOCK("UNLOCK", "手工解锁"),
    CANCELAPPOINT("CANCELAPPOINT", "取消指派"),
    CONFIRMRECEIVEGOODS("CONFIRMRECEIVEGOODS", "确认收货"),

    AUTOPICK("AUTOPICK", "自动配货， 通过寻源结果配货"),
    ARRANGEWAREHOUSEFORDELIVER("ARRANGEWAREHOUSEFORDELIVER", "指定仓库发货"),
    OUTDELIVERYRESULT("OUTDELIVERYRESULT", "出库结果回传,修改订单已出库信息"),
    CANCELORDER("CANCELORDER", "取消订单"),
    CHECKORDEROUTDELIVEREDCOMPLETE("CHECKORDEROUTDELIVEREDCOMPLETE", "出库结果回传,检查订单商品是否全部出库"),

    //策略
    ADDSTRATEGYAUTOCHECKRULE("ADDSTRATEGYAUTOCHECKRULE", "创建自动策略"),

    //策略
    MODIFYSTRATEGYAUTOCHECKRULE("MODIFYSTRATEGYAUTOCHECKRULE", "编辑自动策略"),

    //策略
    MODIFYSTRATEGYRULESTATUS("MODIFYSTRATEGYRULESTATUS", "修改策略状态"),

    //策略
    COPYRULE("COPYRULE", "copy策略");

    private final String code;

    private final String desc;

    /**
     * Set only by the three-argument constructor; every constant above uses the two-argument one,
     * so this is Object.class throughout.
     */
    private final Class<?> cls;

    /**
     * Collectors.toMap throws IllegalStateException on a repeated key, so a new constant whose
     * code equals an existing one makes the enum fail to initialize; descriptions may repeat,
     * since only codes are keys.
     */
    public static final Map<String, DgOrderOperationTypeEnum> CODE_LOOKUP = Arrays.stream(DgOrderOperationTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgOrderOperationTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    DgOrderOperationTypeEnum(String code, String desc, Class<?> cls) {
        this.code = code;
        this.desc = desc;
        this.cls = cls;
    }

    /**
     * Defaults the class to Object.class so getCls never returns null for constants built here.
     */
    DgOrderOperationTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
        this.cls = Object.class;
    }

    /**
     * Exact-match lookup in CODE_LOOKUP; returns null for any string that is not one of the codes,
     * including lower-case variants such as "addsaleorder".
     */
    public static DgOrderOperationTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * Returns the same shared static map whatever constant it is called on, so any constant gives
     * access to the full code-to-description table.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Class<?> getCls() {
        return cls;
    }
}
