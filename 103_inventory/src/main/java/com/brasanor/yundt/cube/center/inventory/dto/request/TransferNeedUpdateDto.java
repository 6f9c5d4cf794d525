/*
 * Holds the outcome of an operation as two flags and a text: whether a change is needed, whether
 * it failed, and the error text; both flags are primitives that start false and the text starts
 * null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

/**
 * 事务需要修改的对象
 */
public class TransferNeedUpdateDto {
    /**
     * 是否修改
     */
    boolean updateFlag;
    /**
     * 操作异常
     */
    boolean errorFlag;
    /**
     * 异常内容
     */
    String remark;

    public boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public boolean getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
