/*
 * Holds one line of the orderApplyItems list in ThirdContent, with each field mapped by fastjson
 * to the JSON key in its @JSONField annotation. It only stores values through plain getters and
 * setters and defines no equals, hashCode or toString of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third;

import com.alibaba.fastjson.annotation.JSONField;

public class ThirdOrderApplyItemsItem {

    /**
     * The four amounts are primitive doubles, so a key missing from the payload leaves 0.0.
     * Nothing here relates money to quantity times price, or the act-prefixed values to the
     * others.
     */
    @JSONField(name = "quantity")
    private double quantity;

    @JSONField(name = "money")
    private double money;

    @JSONField(name = "easNo")
    private String easNo;

    @JSONField(name = "price")
    private double price;

    @JSONField(name = "batchNum")
    private String batchNum;

    @JSONField(name = "remark")
    private String remark;

    @JSONField(name = "actQuantity")
    private double actQuantity;

    @JSONField(name = "actPrice")
    private double actPrice;

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public String getEasNo() {
        return easNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setActQuantity(double actQuantity) {
        this.actQuantity = actQuantity;
    }

    public double getActQuantity() {
        return actQuantity;
    }

    public void setActPrice(double actPrice) {
        this.actPrice = actPrice;
    }

    public double getActPrice() {
        return actPrice;
    }
}
