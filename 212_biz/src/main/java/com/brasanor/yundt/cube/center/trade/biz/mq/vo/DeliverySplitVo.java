/*
 * Serializable message with the reverse shape of a merge: one parent delivery being cancelled,
 * described by the nested DeliveryParent, and the list of child deliveries split from it.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 发货单拆单消息（被作废的父发货单、拆分出的子发货单），库存中心按此重新匹配库存
 */
public class DeliverySplitVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private DeliveryParent deliveryParent;
    /**
     * Children are DeliveryVo objects, the same type used for a merged delivery; under Java
     * serialization the list and each element must be serializable for the message to serialize.
     */
    private List<DeliveryVo> deliveryChilds;

    public DeliveryParent getDeliveryParent() {
        return deliveryParent;
    }

    public void setDeliveryParent(DeliveryParent deliveryParent) {
        this.deliveryParent = deliveryParent;
    }

    public List<DeliveryVo> getDeliveryChilds() {
        return deliveryChilds;
    }

    public void setDeliveryChilds(List<DeliveryVo> deliveryChilds) {
        this.deliveryChilds = deliveryChilds;
    }

    /**
     * 父发货单作废信息
     */
    public static class DeliveryParent implements Serializable {

        /**
         * Separate version id for the nested class, which Java serialization tracks on its own.
         */
        private static final long serialVersionUID = 1L;

        private String deliveryNo;
        private String cancelType;
        private String cancelDesc;
        /**
         * Stored by reference, so later changes to the passed Date show in the message.
         */
        private Date cancelTime;

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getCancelType() {
            return cancelType;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public Date getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Date cancelTime) {
            this.cancelTime = cancelTime;
        }
    }
}
