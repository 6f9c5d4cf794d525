/*
 * Maps one row of the tr_package_item table, linking an order item line to a delivery record, the
 * SKU and quantities actually shipped, and the carrier and waybill details. Every field has a
 * plain getter and setter, and none of them validate or derive values. The default described for
 * the actual delivery quantity is not applied here, so callers must supply it.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>包裹商品</p>
 */
@Table(name = "tr_package_item")
public class StdPackageItemEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 所属发货记录流水号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 订单商品明细id */
    @Column(name = "tr_order_item_no")
    private String trOrderItemNo;

    /** 发货类型 普通发送,发补发, 换货重发 */
    @Column(name = "delivery_type")
    private String deliveryType;

    /** 发货小类 比如补发 ,可以是漏发的补发, 损坏的补发, 一般可不使用 */
    @Column(name = "delivery_sub_type")
    private String deliverySubType;

    /** 商品来源系统 */
    @Column(name = "item_src")
    private String itemSrc;

    /** 实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换. */
    @Column(name = "actual_sku_serial")
    private String actualSkuSerial;

    /** 实发sku数量 这里存实际sku的发货数量, 可以为0 */
    @Column(name = "actual_delivery_sku_num")
    private Integer actualDeliverySkuNum;

    /** 实际的sku对应的应发货数量,如 应发 5瓶酒, 实际发一箱, 可对应5瓶 通过跟库存系统的对接发现发货数量不对应,可以在这个字段修改 默认取应发货数量的值 */
    @Column(name = "actual_delivery_num")
    private Integer actualDeliveryNum;

    /** 配送系统 */
    @Column(name = "package_src")
    private String packageSrc;

    /** 配送系统流水号 */
    @Column(name = "package_serial")
    private String packageSerial;

    /** 物流公司 */
    @Column(name = "shipping_company")
    private String shippingCompany;

    /** 物流公司编码 */
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;

    /** 物流公司运单号 */
    @Column(name = "shipping_serial")
    private String shippingSerial;

    /** 货品id */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /** 订单号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 原订单号 */
    @Column(name = "origin_order_no")
    private String originOrderNo;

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

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getActualSkuSerial() {
        return actualSkuSerial;
    }

    /**
     * May differ from the SKU ordered on the linked order item. No link between the two is
     * checked.
     */
    public void setActualSkuSerial(String actualSkuSerial) {
        this.actualSkuSerial = actualSkuSerial;
    }

    public Integer getActualDeliverySkuNum() {
        return actualDeliverySkuNum;
    }

    /**
     * Zero is a documented value, and nothing here rejects null or negative numbers either.
     */
    public void setActualDeliverySkuNum(Integer actualDeliverySkuNum) {
        this.actualDeliverySkuNum = actualDeliverySkuNum;
    }

    public Integer getActualDeliveryNum() {
        return actualDeliveryNum;
    }

    /**
     * The field stays null until set, because no default from the ordered quantity is applied
     * here. For example, if 5 bottles are ordered and one case is shipped, actualDeliverySkuNum is
     * 1 and this value is 5.
     */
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

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    /**
     * The name and code are stored separately, and nothing keeps them consistent with each other.
     */
    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriginOrderNo() {
        return originOrderNo;
    }

    /**
     * Kept independently of orderNo. The two may be equal, different, or null.
     */
    public void setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
    }
}
