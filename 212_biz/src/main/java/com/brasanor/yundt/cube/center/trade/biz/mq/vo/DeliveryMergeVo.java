/*
 * Serializable message pairing one merged delivery with the list of original deliveries it
 * replaces; each original is described by a nested DeliveryOld holding its number, cancel type,
 * cancel description and cancel time.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 发货单合单消息（合并后的发货单、被作废的原发货单），库存中心按此重新匹配库存
 */
public class DeliveryMergeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private DeliveryVo deliveryMerge;
    /**
     * DeliveryOld implements Serializable, and the concrete list assigned here must be
     * serializable too, or Java serialization of the whole message fails.
     */
    private List<DeliveryOld> deliveryOlds;

    public DeliveryVo getDeliveryMerge() {
        return deliveryMerge;
    }

    public void setDeliveryMerge(DeliveryVo deliveryMerge) {
        this.deliveryMerge = deliveryMerge;
    }

    public List<DeliveryOld> getDeliveryOlds() {
        return deliveryOlds;
    }

    public void setDeliveryOlds(List<DeliveryOld> deliveryOlds) {
        this.deliveryOlds = deliveryOlds;
    }

    /**
     * 原发货单作废信息
     */
    public static class DeliveryOld implements Serializable {

        /**
         * Own version id, since Java serialization tracks a nested class as a separate class.
         */
        private static final long serialVersionUID = 1L;

        private String deliveryNo;
        private String cancelType;
        private String cancelDesc;
        /**
         * Mutable Date kept by reference; changing the caller's Date after setting it changes this
         * record.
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
