/*
 * Maps a row of in_package_item, tying one order line to the physical package and shipment that
 * carried it. Order references (trade number, delivery number, order-line number) sit beside the
 * delivery type and subtype and the item source code. The row also holds the actually allocated
 * SKU serial and quantities, the package source and serial, the carrier's name and code, the
 * waybill serial and a cargo serial. All values are plain fields behind getters and setters with
 * no checks or derived values, so a caller fills whichever columns it has, in any order.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>实物仓包裹明细</p>
 *
 */
@Table(name = "in_package_item")
public class StdPackageItemEo extends CubeBaseEo {

    /**
     * tradeNo and deliveryNo are independent strings; the class does not check that they belong to
     * the same order.
     */
    @Column(name = "trade_no")
    private String tradeNo;
    @Column(name = "delivery_no")
    private String deliveryNo;
    /**
     * 电商订单行号或物流订单行号，由OMS产生
     */
    @Column(name = "tr_order_item_no")
    private String trOrderItemNo;
    @Column(name = "delivery_type")
    private String deliveryType;
    @Column(name = "delivery_sub_type")
    private String deliverySubType;
    //10实物，20预售发货，30预占，40修约，50改签，60退单
    @Column(name = "item_src")
    private String itemSrc;
    //实际配货货品serial
    @Column(name = "actual_sku_serial")
    private String actualSkuSerial;
    //实际配货货品数量
    @Column(name = "actual_delivery_sku_num")
    private Integer actualDeliverySkuNum;
    /**
     * actualDeliveryNum is a separate Integer from actualDeliverySkuNum; neither is derived from
     * the other, and both may be null when unset.
     */
    @Column(name = "actual_delivery_num")
    private Integer actualDeliveryNum;
    /**
     * packageSrc is a free string with no listed codes, unlike itemSrc, whose codes are given in
     * its own comment.
     */
    @Column(name = "package_src")
    private String packageSrc;
    //serial
    @Column(name = "package_serial")
    private String packageSerial;
    //物流公司名称
    @Column(name = "shipping_company")
    private String shippingCompany;
    //物流公司code
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;
    //物流单serial
    @Column(name = "shipping_serial")
    private String shippingSerial;
    /**
     * cargoSerial is stored apart from actualSkuSerial, so one row can name one cargo while
     * recording a different SKU as actually allocated.
     */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    /**
     * itemSrc is a String, so its source codes are compared as text such as "10", not as numbers.
     */
    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getActualSkuSerial() {
        return actualSkuSerial;
    }

    public void setActualSkuSerial(String actualSkuSerial) {
        this.actualSkuSerial = actualSkuSerial;
    }

    public Integer getActualDeliverySkuNum() {
        return actualDeliverySkuNum;
    }

    public void setActualDeliverySkuNum(Integer actualDeliverySkuNum) {
        this.actualDeliverySkuNum = actualDeliverySkuNum;
    }

    public Integer getActualDeliveryNum() {
        return actualDeliveryNum;
    }

    public void setActualDeliveryNum(Integer actualDeliveryNum) {
        this.actualDeliveryNum = actualDeliveryNum;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }
}
