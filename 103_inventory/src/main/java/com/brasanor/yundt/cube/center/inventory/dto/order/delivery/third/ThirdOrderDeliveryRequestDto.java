/*
 * The top-level fastjson-bound message for a third-party delivery request, holding four header
 * properties plus the nested ThirdContent read from the JSON key "content". equals and hashCode
 * cover all five properties and defer to ThirdContent for the nested object, so two requests match
 * only when their contents match by the rules there. canEqual keeps equality symmetric with
 * subclasses.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third;

import com.alibaba.fastjson.annotation.JSONField;

public class ThirdOrderDeliveryRequestDto {

    @JSONField(name = "messageKey")
    private String messageKey;

    @JSONField(name = "method")
    private String method;

    /**
     * Primitive boolean, so a payload without this key leaves it false, and an absent key cannot
     * be told apart from an explicit false.
     */
    @JSONField(name = "origin")
    private boolean origin;

    @JSONField(name = "srcSystem")
    private String srcSystem;

    /**
     * Maps the JSON key "content" onto a property named thirdContent; it is null when the key is
     * absent, and equals, hashCode and toString all allow that.
     */
    @JSONField(name = "content")
    private ThirdContent thirdContent;

    public String getMessageKey() {
        return messageKey;
    }

    public String getMethod() {
        return method;
    }

    public boolean isOrigin() {
        return origin;
    }

    public String getSrcSystem() {
        return srcSystem;
    }

    public ThirdContent getThirdContent() {
        return thirdContent;
    }

    public void setMessageKey(final String messageKey) {
        this.messageKey = messageKey;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setOrigin(final boolean origin) {
        this.origin = origin;
    }

    public void setSrcSystem(final String srcSystem) {
        this.srcSystem = srcSystem;
    }

    public void setThirdContent(final ThirdContent thirdContent) {
        this.thirdContent = thirdContent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThirdOrderDeliveryRequestDto)) {
            return false;
        }
        final ThirdOrderDeliveryRequestDto other = (ThirdOrderDeliveryRequestDto) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // origin is compared first with plain != since it is primitive, then each reference
        // property null-safely; the method returns false at the first difference.
        if (this.isOrigin() != other.isOrigin()) {
            return false;
        }
        final Object this$messageKey = this.getMessageKey();
        final Object other$messageKey = other.getMessageKey();
        if (this$messageKey == null ? other$messageKey != null : !this$messageKey.equals(other$messageKey)) {
            return false;
        }
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method)) {
            return false;
        }
        final Object this$srcSystem = this.getSrcSystem();
        final Object other$srcSystem = other.getSrcSystem();
        if (this$srcSystem == null ? other$srcSystem != null : !this$srcSystem.equals(other$srcSystem)) {
            return false;
        }
        // Delegates to ThirdContent.equals, so requests are equal only if every content field,
        // including the item list, also matches.
        final Object this$thirdContent = this.getThirdContent();
        final Object other$thirdContent = other.getThirdContent();
        if (this$thirdContent == null ? other$thirdContent != null : !this$thirdContent.equals(other$thirdContent)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ThirdOrderDeliveryRequestDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A boolean adds 79 when true and 97 when false. With origin true the first step gives
        // 1*59+79 = 138, and with false it gives 1*59+97 = 156. Each later property then adds
        // result*59 plus its hash, or 43 for null.
        result = result * PRIME + (this.isOrigin() ? 79 : 97);
        final Object $messageKey = this.getMessageKey();
        result = result * PRIME + ($messageKey == null ? 43 : $messageKey.hashCode());
        final Object $method = this.getMethod();
        result = result * PRIME + ($method == null ? 43 : $method.hashCode());
        final Object $srcSystem = this.getSrcSystem();
        result = result * PRIME + ($srcSystem == null ? 43 : $srcSystem.hashCode());
        final Object $thirdContent = this.getThirdContent();
        result = result * PRIME + ($thirdContent == null ? 43 : $thirdContent.hashCode());
        return result;
    }

    /**
     * The nested content prints through ThirdContent.toString, so the output also shows every
     * content field and the item list.
     */
    @Override
    public String toString() {
        return "ThirdOrderDeliveryRequestDto(messageKey=" + this.getMessageKey() + ", method=" + this.getMethod()
                + ", origin=" + this.isOrigin() + ", srcSystem=" + this.getSrcSystem() + ", thirdContent="
                + this.getThirdContent() + ")";
    }
}
