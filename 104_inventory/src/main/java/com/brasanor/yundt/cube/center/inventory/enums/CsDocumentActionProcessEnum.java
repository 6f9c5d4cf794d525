/*
 * Acts as a state-transition table for documents: each row says that a document in status preCode,
 * on receiving action, moves to status suffixCode, with statuses from BaseOrderStatusEnum and
 * actions from CsDocumentActionEnum. getSuffixByAction is the only lookup and scans the rows for
 * that pair. The delivery rows run from draft through audit, outbound and outbound in progress to
 * finished, with cancel and reverse-audit branches, and the last three rows handle after-sale
 * documents waiting for receipt.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;

/**
 * 设计单据对应状态，获取传入状态和动作，返回状态码后缀
 */
public enum CsDocumentActionProcessEnum {
    /**
     * Cancelling payment leads to the cancelled status from draft, from waiting audit (PAY_CANCEL)
     * and from audit refused (REVERSE_ORDER_NO_PASS2), so the same action reaches the same target
     * from three starting statuses.
     */
    CANCEL_PAY(BaseOrderStatusEnum.INIT.getCode(), CsDocumentActionEnum.CANCEL_PAY.getCode(), BaseOrderStatusEnum.DELIVERY_CANCEL.getCode(), "（草稿）取消支付(已取消)"),
    SUCCESS_PAY(BaseOrderStatusEnum.INIT.getCode(), CsDocumentActionEnum.SUCCESS_PAY.getCode(), BaseOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode(), "（草稿）支付成功(待审核)"),
    // 待审核
    AUDIT_PASS(BaseOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode(), CsDocumentActionEnum.AUDIT_PASS.getCode(), BaseOrderStatusEnum.DELIVERY_OUT.getCode(), "（待审核）审核通过（出库）"),
    AUDIT_ADJUST(BaseOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode(), CsDocumentActionEnum.AUDIT_ADJUST.getCode(), BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), "（待审核）审核不通过（审批拒绝）"),
    PAY_CANCEL(BaseOrderStatusEnum.DELIVERY_WAIT_AUDIT.getCode(), CsDocumentActionEnum.CANCEL_PAY.getCode(), BaseOrderStatusEnum.DELIVERY_CANCEL.getCode(), "（待审核）支付完成后取消（已取消）"),
    // 出库中
    OUTING(BaseOrderStatusEnum.DELIVERY_OUT.getCode(), CsDocumentActionEnum.OUTING.getCode(), BaseOrderStatusEnum.DELIVERY_OUT_ING.getCode(), "（出库）预占状态变更（出库中）"),
    SUCCESS_OUT(BaseOrderStatusEnum.DELIVERY_OUT_ING.getCode(), CsDocumentActionEnum.SUCCESS_OUT.getCode(), BaseOrderStatusEnum.DELIVERY_OUT_FINISH.getCode(), "（出库中）出库成功（已完成）"),
    CANCEL_OUT(BaseOrderStatusEnum.DELIVERY_OUT_ING.getCode(), CsDocumentActionEnum.CANCEL_OUT.getCode(), BaseOrderStatusEnum.DELIVERY_CANCEL.getCode(), "出库取消(已取消)"),
    // 反审核
    REVERSE_AUDIT(BaseOrderStatusEnum.DELIVERY_OUT.getCode(), CsDocumentActionEnum.REVERSE_AUDIT.getCode(), BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), "反审核已经通过的订单(审批拒绝)"),
    /**
     * Reverse audit is accepted both before and during outbound and leads to audit refused in both
     * cases; from there REVERSE_ORDER_PASS or REVERSE_ORDER_NO_PASS moves the document on again.
     */
    REVERSE_AUDIT2(BaseOrderStatusEnum.DELIVERY_OUT_ING.getCode(), CsDocumentActionEnum.REVERSE_AUDIT.getCode(), BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), "反审核已经通过的订单(审批拒绝)"),
    REVERSE_ORDER_PASS(BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), CsDocumentActionEnum.AUDIT_PASS.getCode(), BaseOrderStatusEnum.DELIVERY_OUT.getCode(), "反审核已经通过的订单再次通过(出库)"),
    REVERSE_ORDER_NO_PASS(BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), CsDocumentActionEnum.AUDIT_ADJUST.getCode(), BaseOrderStatusEnum.DELIVERY_CANCEL.getCode(), "审核拒绝反审核中的订单(已取消)"),
    REVERSE_ORDER_NO_PASS2(BaseOrderStatusEnum.ADJUST_REFUSE.getCode(), CsDocumentActionEnum.CANCEL_PAY.getCode(), BaseOrderStatusEnum.DELIVERY_CANCEL.getCode(), "取消反审核中的订单(已取消)"),

    /*** 售后单相关*/
    AGAIN_AUDIT_REFUSE(BaseOrderStatusEnum.RECEIVE_WAIT_RECEIVE.getCode(), CsDocumentActionEnum.REVERSE_AUDIT.getCode(), BaseOrderStatusEnum.RECEIVE_CANCEL.getCode(), "反审核已通过的售后单(已取消)"),
    REVERSE_AUDIT_PASS(BaseOrderStatusEnum.RECEIVE_WAIT_RECEIVE.getCode(), CsDocumentActionEnum.REVERSE_AUDIT_PASS.getCode(), BaseOrderStatusEnum.RECEIVE_FINISH.getCode(), "复核通过"),
    REVERSE_AUDIT_REFUSE(BaseOrderStatusEnum.RECEIVE_WAIT_RECEIVE.getCode(), CsDocumentActionEnum.REVERSE_AUDIT_REFUSE.getCode(), BaseOrderStatusEnum.RECEIVE_CANCEL.getCode(), "复核不通过"),
    ;

    private String preCode;
    private String action;
    /**
     * The target status returned by getSuffixByAction; when a target is also another row's preCode
     * the document can step on, e.g. DELIVERY_OUT followed by OUTING gives DELIVERY_OUT_ING.
     */
    private String suffixCode;
    private String desc;

    CsDocumentActionProcessEnum(String preCode, String action, String suffixCode, String desc) {
        this.preCode = preCode;
        this.action = action;
        this.suffixCode = suffixCode;
        this.desc = desc;
    }

    public String getPreCode() {
        return preCode;
    }

    public void setPreCode(String preCode) {
        this.preCode = preCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSuffixCode() {
        return suffixCode;
    }

    /**
     * Setters change the shared constant, which alters the transition for every later
     * getSuffixByAction call.
     */
    public void setSuffixCode(String suffixCode) {
        this.suffixCode = suffixCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the suffixCode of the first row, in declaration order, whose preCode and action both
     * equal the arguments, e.g. DELIVERY_WAIT_AUDIT with AUDIT_PASS gives DELIVERY_OUT.
     */
    public static String getSuffixByAction(String preCode, String action) {
        for (CsDocumentActionProcessEnum value : CsDocumentActionProcessEnum.values()) {
            if (value.preCode.equals(preCode) && value.action.equals(action)) {
                return value.suffixCode;
            }
        }
        // When no row matches, including for a null preCode or action, the result is null, meaning
        // the table holds no transition for that pair.
        return null;
    }
}
