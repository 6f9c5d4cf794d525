/*
 * Holds one row of tr_ref_trade_item as a mutable bean. The row links a trade item to a trade and
 * records the item's SKU, cargo, source systems and quantity. refType tells what kind of link the
 * row stands for, and refDetail holds extra detail, both as free strings. Accessors only read or
 * write their field.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>交易商品关联</p>
 */
@Table(name = "tr_ref_trade_item")
public class StdRefTradeItemEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 交易商品流水号 业务唯一记录 */
    @Column(name = "trade_item_no")
    private String tradeItemNo;

    /** 关联方式 购买, 开具发票 发货由于有特定数据, 独立记录 */
    @Column(name = "ref_type")
    private String refType;

    /** 关联详情 */
    @Column(name = "ref_detail")
    private String refDetail;

    /** 商品来源系统 */
    @Column(name = "item_src")
    private String itemSrc;

    /** skuID 库存规格ID */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** 第三方sdkID 库存系统的外部SKU编码 */
    @Column(name = "third_sku_serial")
    private String thirdSkuSerial;

    /** 货品来源系统 */
    @Column(name = "cargo_src")
    private String cargoSrc;

    /** 库存系统的基础记录的编码 */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /** 商品数量 */
    @Column(name = "item_num")
    private Integer itemNum;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public String getRefType() {
        return refType;
    }

    /**
     * refType accepts any string. Per the field comment, purchase and invoicing links land here
     * while delivery links are kept in their own table, and nothing in this class enforces that
     * split.
     */
    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefDetail() {
        return refDetail;
    }

    public void setRefDetail(String refDetail) {
        this.refDetail = refDetail;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getThirdSkuSerial() {
        return thirdSkuSerial;
    }

    /**
     * thirdSkuSerial is stored beside skuSerial, and no link between the two is checked here.
     */
    public void setThirdSkuSerial(String thirdSkuSerial) {
        this.thirdSkuSerial = thirdSkuSerial;
    }

    public String getCargoSrc() {
        return cargoSrc;
    }

    public void setCargoSrc(String cargoSrc) {
        this.cargoSrc = cargoSrc;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * itemNum is a boxed Integer stored as given, so null, zero or negative counts are not
     * rejected here.
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
}
