/*
 * A fastjson-bound data holder for the "content" object of a third-party delivery request. Each
 * field is read from and written to the JSON key named in its @JSONField annotation. It carries a
 * list of ThirdOrderApplyItemsItem lines alongside header strings and a total amount. equals and
 * hashCode work field by field over all twelve properties with the same null handling and the same
 * double bit pattern, so objects that compare equal get the same hash. canEqual keeps equality
 * symmetric with subclasses, and toString lists every property in declaration order.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ThirdContent {

    @JSONField(name = "dt")
    private String dt;

    @JSONField(name = "no")
    private String no;

    /**
     * Null when the JSON has no such key or sets it to null; equals, hashCode and toString accept
     * null here, and two nulls count as equal.
     */
    @JSONField(name = "orderApplyItems")
    private List<ThirdOrderApplyItemsItem> orderApplyItems;

    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "approverId")
    private String approverId;

    /**
     * Primitive, so a payload without this key leaves it at 0.0 rather than null; nothing in this
     * class checks it against the item amounts.
     */
    @JSONField(name = "totalMoney")
    private double totalMoney;

    @JSONField(name = "applyerId")
    private String applyerId;

    @JSONField(name = "shippingAddress")
    private String shippingAddress;

    @JSONField(name = "applyerName")
    private String applyerName;

    @JSONField(name = "remark")
    private String remark;

    @JSONField(name = "orgId")
    private String orgId;

    @JSONField(name = "contacts")
    private String contacts;

    public String getDt() {
        return dt;
    }

    public String getNo() {
        return no;
    }

    public List<ThirdOrderApplyItemsItem> getOrderApplyItems() {
        return orderApplyItems;
    }

    public String getPhone() {
        return phone;
    }

    public String getApproverId() {
        return approverId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getApplyerId() {
        return applyerId;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getApplyerName() {
        return applyerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setDt(final String dt) {
        this.dt = dt;
    }

    public void setNo(final String no) {
        this.no = no;
    }

    public void setOrderApplyItems(final List<ThirdOrderApplyItemsItem> orderApplyItems) {
        this.orderApplyItems = orderApplyItems;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setApproverId(final String approverId) {
        this.approverId = approverId;
    }

    public void setTotalMoney(final double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setApplyerId(final String applyerId) {
        this.applyerId = applyerId;
    }

    public void setShippingAddress(final String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setApplyerName(final String applyerName) {
        this.applyerName = applyerName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setContacts(final String contacts) {
        this.contacts = contacts;
    }

    /**
     * totalMoney is checked first, then each reference field with a null-safe test in which null
     * equals only null; the method returns false at the first property that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThirdContent)) {
            return false;
        }
        final ThirdContent other = (ThirdContent) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse to equal a
        // plain ThirdContent, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash below.
        if (Double.compare(this.getTotalMoney(), other.getTotalMoney()) != 0) {
            return false;
        }
        final Object this$dt = this.getDt();
        final Object other$dt = other.getDt();
        if (this$dt == null ? other$dt != null : !this$dt.equals(other$dt)) {
            return false;
        }
        final Object this$no = this.getNo();
        final Object other$no = other.getNo();
        if (this$no == null ? other$no != null : !this$no.equals(other$no)) {
            return false;
        }
        // List.equals compares the lists element by element using each item's equals.
        // ThirdOrderApplyItemsItem declares none, so items match only when they are the same
        // objects, while two empty lists are equal.
        final Object this$orderApplyItems = this.getOrderApplyItems();
        final Object other$orderApplyItems = other.getOrderApplyItems();
        if (this$orderApplyItems == null ? other$orderApplyItems != null
                : !this$orderApplyItems.equals(other$orderApplyItems)) {
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        final Object this$approverId = this.getApproverId();
        final Object other$approverId = other.getApproverId();
        if (this$approverId == null ? other$approverId != null : !this$approverId.equals(other$approverId)) {
            return false;
        }
        final Object this$applyerId = this.getApplyerId();
        final Object other$applyerId = other.getApplyerId();
        if (this$applyerId == null ? other$applyerId != null : !this$applyerId.equals(other$applyerId)) {
            return false;
        }
        final Object this$shippingAddress = this.getShippingAddress();
        final Object other$shippingAddress = other.getShippingAddress();
        if (this$shippingAddress == null ? other$shippingAddress != null
                : !this$shippingAddress.equals(other$shippingAddress)) {
            return false;
        }
        final Object this$applyerName = this.getApplyerName();
        final Object other$applyerName = other.getApplyerName();
        if (this$applyerName == null ? other$applyerName != null : !this$applyerName.equals(other$applyerName)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$contacts = this.getContacts();
        final Object other$contacts = other.getContacts();
        if (this$contacts == null ? other$contacts != null : !this$contacts.equals(other$contacts)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for any ThirdContent, including subclasses that do not override it; equals
     * calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ThirdContent;
    }

    /**
     * Starts from 1 and folds in each property as result*59+h, with 43 standing in for a null
     * reference. Field order matters, so swapping two values changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The 64 bits are folded to an int by XORing the high half into the low half. For example,
        // 0.0 has bits 0 and adds 0, so the first step gives 1*59+0 = 59. -0.0 has only the sign
        // bit set and adds -2147483648, giving -2147483589, which is consistent with equals
        // telling the two apart.
        final long $totalMoney = Double.doubleToLongBits(this.getTotalMoney());
        result = result * PRIME + (int) ($totalMoney >>> 32 ^ $totalMoney);
        final Object $dt = this.getDt();
        result = result * PRIME + ($dt == null ? 43 : $dt.hashCode());
        final Object $no = this.getNo();
        result = result * PRIME + ($no == null ? 43 : $no.hashCode());
        final Object $orderApplyItems = this.getOrderApplyItems();
        result = result * PRIME + ($orderApplyItems == null ? 43 : $orderApplyItems.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $approverId = this.getApproverId();
        result = result * PRIME + ($approverId == null ? 43 : $approverId.hashCode());
        final Object $applyerId = this.getApplyerId();
        result = result * PRIME + ($applyerId == null ? 43 : $applyerId.hashCode());
        final Object $shippingAddress = this.getShippingAddress();
        result = result * PRIME + ($shippingAddress == null ? 43 : $shippingAddress.hashCode());
        final Object $applyerName = this.getApplyerName();
        result = result * PRIME + ($applyerName == null ? 43 : $applyerName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $contacts = this.getContacts();
        result = result * PRIME + ($contacts == null ? 43 : $contacts.hashCode());
        return result;
    }

    /**
     * The item list prints through List.toString, which uses each item's toString;
     * ThirdOrderApplyItemsItem declares none, so items appear as class name and hash.
     */
    @Override
    public String toString() {
        return "ThirdContent(dt=" + this.getDt() + ", no=" + this.getNo() + ", orderApplyItems="
                + this.getOrderApplyItems() + ", phone=" + this.getPhone() + ", approverId=" + this.getApproverId()
                + ", totalMoney=" + this.getTotalMoney() + ", applyerId=" + this.getApplyerId()
                + ", shippingAddress=" + this.getShippingAddress() + ", applyerName=" + this.getApplyerName()
                + ", remark=" + this.getRemark() + ", orgId=" + this.getOrgId() + ", contacts=" + this.getContacts()
                + ")";
    }
}
