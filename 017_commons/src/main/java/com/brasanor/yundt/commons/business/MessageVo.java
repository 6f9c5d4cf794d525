/*
 * Carries a generic business message envelope: the originating center, a numeric message type, a
 * serial number, a delay flag, a code string, an untyped payload, a status and a list of callback
 * ids, plus two untyped extension slots. Subclasses such as the aftersale and refund messages add
 * typed fields on top of these. No constructor fills anything, so a fresh instance holds nulls and
 * delayOr is false until the setters run.
 */
package com.brasanor.yundt.commons.business;

import java.io.Serializable;
import java.util.List;

public class MessageVo implements Serializable {

    /**
     * Fixed version id for Java serialization; subclasses inherit Serializable through this class,
     * so every field they add must itself be serializable for the whole message to serialize.
     */
    private static final long serialVersionUID = 3047621480524954775L;
    /**
     * 业务中心
     */
    private String centerType;
    /**
     * 业务类型
     */
    private Integer messType;

    /**
     * 业务流水号
     */
    private Long serialNumber;

    /**
     * 是否延时消息
     */
    private boolean delayOr;

    /**
     * 业务code
     */
    private String singleOr;

    /**
     * 消息体
     */
    private Object data;

    /**
     * 消息状态待定(是否成功等）
     */
    private Integer statusType;

    /**
     * 消息id集合,　回调对应的
     */
    private List<String> globalIds;

    /**
     * Two untyped extension slots; whatever object is stored is handed back as is.
     */
    private Object extValue1;
    private Object extValue2;

    public String getCenterType() {
        return centerType;
    }

    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public Integer getMessType() {
        return messType;
    }

    public void setMessType(Integer messType) {
        this.messType = messType;
    }

    public Long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isDelayOr() {
        return delayOr;
    }

    public void setDelayOr(boolean delayOr) {
        this.delayOr = delayOr;
    }

    public String getSingleOr() {
        return singleOr;
    }

    public void setSingleOr(String singleOr) {
        this.singleOr = singleOr;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    /**
     * Returns the same list reference that was set, so later changes by the caller show through in
     * this message.
     */
    public List<String> getGlobalIds() {
        return globalIds;
    }

    public void setGlobalIds(List<String> globalIds) {
        this.globalIds = globalIds;
    }

    public Object getExtValue1() {
        return extValue1;
    }

    public void setExtValue1(Object extValue1) {
        this.extValue1 = extValue1;
    }

    public Object getExtValue2() {
        return extValue2;
    }

    public void setExtValue2(Object extValue2) {
        this.extValue2 = extValue2;
    }

	@Override
	public String toString() {
		// Prints all ten fields in declaration order; String fields are wrapped in single quotes,
		// nulls print as null, and data and the ext values print through their own toString.
		return "MessageVo{centerType='" + centerType + '\'' + ", messType=" + messType + ", serialNumber=" + serialNumber
				+ ", delayOr=" + delayOr + ", singleOr='" + singleOr + '\'' + ", data=" + data + ", statusType=" + statusType
				+ ", globalIds=" + globalIds + ", extValue1=" + extValue1 + ", extValue2=" + extValue2 + '}';
	}
    
    
}
