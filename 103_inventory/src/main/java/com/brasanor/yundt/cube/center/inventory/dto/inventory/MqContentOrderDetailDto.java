/*
 * Holds one order-detail line read from an MQ message, with hand-written getters and setters and
 * Lombok-generated toString, equals and hashCode. All fields are boxed types, so any field missing
 * from the message stays null rather than zero. The fastjson JSONField annotation binds
 * otherField1 to the JSON key OtherField1, while the other fields keep their own camelCase names.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: MQ消息内容 订单详情
 **/
@ToString
@EqualsAndHashCode
public class MqContentOrderDetailDto {
    /**
     * 单据号
     */
    private String easNo;
    /**
     * 实际数量/入库数量
     */
    private Integer actQuantity;
    /**
     * 数量(扫码箱数/箱数)
     */
    private Integer quantity;
    /**
     * 明细注释
     */
    private String remark;
    /**
     * 批次号
     */
    private String batchNum;
    /**
     * 单价(箱价--订)
     */
    private Double price;
    /**
     * 订单明细金额
     */
    private Double money;
    /**
     * 实际单价(赠品为0)
     */
    private Double actPrice;

    /**
     * 加盟商
     */
    @JSONField(name = "OtherField1")
    private String otherField1;

    public String getEasNo() {
        return easNo;
    }

    /**
     * Actual or stocked-in quantity, kept apart from getQuantity, which carries the scanned or box
     * count.
     */
    public Integer getActQuantity() {
        return actQuantity;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMoney() {
        return money;
    }

    /**
     * Actual unit price, 0 for gift lines, as distinct from getPrice's order box price.
     */
    public Double getActPrice() {
        return actPrice;
    }

    /**
     * Read and written under the JSON key OtherField1 because of the field annotation.
     */
    public String getOtherField1() {
        return otherField1;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public void setActQuantity(Integer actQuantity) {
        this.actQuantity = actQuantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Sets the line amount as given; nothing here checks it against price times quantity.
     */
    public void setMoney(Double money) {
        this.money = money;
    }

    public void setActPrice(Double actPrice) {
        this.actPrice = actPrice;
    }

    public void setOtherField1(String otherField1) {
        this.otherField1 = otherField1;
    }
}
