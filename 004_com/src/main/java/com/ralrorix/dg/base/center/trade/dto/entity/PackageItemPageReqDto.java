/*
 * A request object for a paged query over package items. It extends BasePageDto and adds fifteen
 * fields whose names and types match PackageItemDto one for one; unlike PackageItemDto, it has no
 * extension type parameter. The class is made up only of plain accessors and two constructors, and
 * nothing here interprets, validates or combines the fields. How each value is used, and how null
 * is treated, is decided outside this class.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ReqDto
 *
 */
@ApiModel(value = "PackageItemPageReqDto", description = "分页查询对象")
public class PackageItemPageReqDto extends BasePageDto {

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    /**
     * 所属发货记录流水号
     */
    @ApiModelProperty(name = "deliveryNo", value = "所属发货记录流水号")
    private String deliveryNo;
    /**
     * 订单商品明细id
     */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;
    /**
     * 发货类型  普通发送,发补发, 换货重发
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型 普通发送,发补发, 换货重发")
    private String deliveryType;
    /**
     * 发货小类  比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用
     */
    @ApiModelProperty(name = "deliverySubType", value = "发货小类 比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用")
    private String deliverySubType;
    /**
     * 商品来源系统
     */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;
    /**
     * 实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换.
     */
    @ApiModelProperty(name = "actualSkuSerial", value = "实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换.")
    private String actualSkuSerial;
    /**
     * 实发sku数量 这里存实际sku的发货数量, 可以为0
     */
    @ApiModelProperty(name = "actualDeliverySkuNum", value = "实发sku数量 这里存实际sku的发货数量, 可以为0")
    private Integer actualDeliverySkuNum;
    /**
     * 实际的sku对应的应发货数量,如 应发 5瓶酒, 实际发一箱, 可对应5瓶 通过跟库存系统的对接发现发货数量不对应,可以在这个字段修改 默认取应发货数量的值
     */
    @ApiModelProperty(name = "actualDeliveryNum", value = "实际的sku对应的应发货数量,如 应发 5瓶酒, 实际发一箱, 可对应5瓶 " +
            "通过跟库存系统的对接发现发货数量不对应,可以在这个字段修改 默认取应发货数量的值")
    private Integer actualDeliveryNum;
    /**
     * 配送系统
     */
    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;
    /**
     * 配送系统流水号
     */
    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;
    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;
    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;
    /**
     * 物流公司运单号
     */
    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;
    /**
     * 货品id
     */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    /**
     * Setters store the value exactly as passed, so null or blank strings are kept rather than
     * rejected or normalised.
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public void setActualSkuSerial(String actualSkuSerial) {
        this.actualSkuSerial = actualSkuSerial;
    }

    /**
     * As a boxed Integer this field can hold null as well as 0, and the two stay distinguishable
     * to whatever reads the request.
     */
    public void setActualDeliverySkuNum(Integer actualDeliverySkuNum) {
        this.actualDeliverySkuNum = actualDeliverySkuNum;
    }

    /**
     * This is set independently of actualDeliverySkuNum, and no rule here relates the two values.
     */
    public void setActualDeliveryNum(Integer actualDeliveryNum) {
        this.actualDeliveryNum = actualDeliveryNum;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public String getActualSkuSerial() {
        return actualSkuSerial;
    }

    /**
     * This returns null when the field was never set; unboxing that result into an int throws a
     * NullPointerException.
     */
    public Integer getActualDeliverySkuNum() {
        return actualDeliverySkuNum;
    }

    public Integer getActualDeliveryNum() {
        return actualDeliveryNum;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    /**
     * Every field starts as null, so an instance built this way carries no values in any of the
     * fifteen fields until setters run.
     */
    public PackageItemPageReqDto() {
    }

    /**
     * The argument order matches the PackageItemDto constructor: thirteen Strings with the two
     * Integer counts at positions 8 and 9. Two String arguments passed in swapped order compile
     * without complaint and land in each other's fields.
     */
    public PackageItemPageReqDto(String tradeNo, String deliveryNo, String trOrderItemNo, String deliveryType, String deliverySubType, String itemSrc, String actualSkuSerial, Integer actualDeliverySkuNum, Integer actualDeliveryNum, String packageSrc, String packageSerial, String shippingCompany, String shippingCompanyCode, String shippingSerial, String cargoSerial) {
        // The assignments copy each reference as given, with no defaults applied for null
        // arguments.
        this.tradeNo = tradeNo;
        this.deliveryNo = deliveryNo;
        this.trOrderItemNo = trOrderItemNo;
        this.deliveryType = deliveryType;
        this.deliverySubType = deliverySubType;
        this.itemSrc = itemSrc;
        this.actualSkuSerial = actualSkuSerial;
        this.actualDeliverySkuNum = actualDeliverySkuNum;
        this.actualDeliveryNum = actualDeliveryNum;
        this.packageSrc = packageSrc;
        this.packageSerial = packageSerial;
        this.shippingCompany = shippingCompany;
        this.shippingCompanyCode = shippingCompanyCode;
        this.shippingSerial = shippingSerial;
        this.cargoSerial = cargoSerial;
    }
}
