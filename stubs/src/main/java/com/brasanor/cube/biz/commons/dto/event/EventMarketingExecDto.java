// Stand-in for the platform class EventMarketingExecDto: a member event sent to the marketing event pool.
package com.brasanor.cube.biz.commons.dto.event;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EventMarketingExecDto implements Serializable {
    private Long memberId;
    private Long instanceId;
    private Long tenantId;
    private EventData eventData = new EventData();
    private Map<String, Object> extFields = new HashMap<>();

    public static EventMarketingExecDto init(String eventCode, Long memberId) {
        EventMarketingExecDto dto = new EventMarketingExecDto();
        dto.setMemberId(memberId);
        dto.getEventData().setEventCode(eventCode);
        return dto;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public EventData getEventData() {
        return eventData;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }

    public static class EventData implements Serializable {
        private String eventCode;
        private CouponEventDataDto coupon;

        public String getEventCode() {
            return eventCode;
        }

        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public CouponEventDataDto getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponEventDataDto coupon) {
            this.coupon = coupon;
        }
    }
}
