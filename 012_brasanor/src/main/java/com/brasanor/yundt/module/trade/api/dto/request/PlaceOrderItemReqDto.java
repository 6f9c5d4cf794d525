/*
 * Carries one line item of a place-order request: the product, its quantity and prices, shop and
 * display data, plus optional settings for periodic delivery, gifts, trade-in purchases, bundle
 * packages and ordering minimums. The class only holds data; apart from toString every method is a
 * plain getter or setter, and no field is checked or derived here, so any rule in a field
 * description is enforced, if at all, by whoever reads the object. Fields add to those inherited
 * from OrderCommonItemDto. Lombok generates equals and hashCode, and because callSuper is not set
 * they compare only the fields declared in this class.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemActivityPriceReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 下单商品信息
 *
 */
@ApiModel(value = "PlaceOrderItemReqDto", description = "下单商品参数")
@EqualsAndHashCode
public class PlaceOrderItemReqDto extends OrderCommonItemDto {

    /**
     * Identifier of this item line, separate from shoppingCartItemId, which is filled only when
     * the order starts from a cart.
     */
    @ApiModelProperty(name = "id", value = "商品项id")
    private Long id;

    /**
     * A request-side activity price for one activity, while activityPriceList further down holds
     * response DTOs for many activities; the two are stored and set independently.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private ItemActivityPriceReqDto activityPrice;

    @ApiModelProperty(name = "shopName", value = "店铺名称", required = true)
    private String shopName;

    @ApiModelProperty(name = "itemNum", value = "商品数量", required = true)
    private Integer itemNum;

    @ApiModelProperty(name = "shoppingCartItemId", value = "购物车商品项id,从购物车下单时填写，非必填")
    private Long shoppingCartItemId;

    /**
     * Listed selling price; itemPrice below is the unit price actually paid, and this class never
     * computes one from the other, so keeping them consistent is up to the caller.
     */
    @ApiModelProperty(name = "sellPrice", value = "商品售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "itemPrice", value = "实付单价")
    private BigDecimal itemPrice;

    /**
     * Specification attributes as an untyped map, so readers must cast each value to whatever type
     * the writer stored.
     */
    @ApiModelProperty(name = "attrs", value = "规格属性")
    private Map<String, Object> attrs;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    /**
     * Deprecated, yet it still has working accessors and is printed by toString, so removing it
     * means editing both places.
     */
    @ApiModelProperty(name = "bizType", value = "商品业务类型")
    @Deprecated
    private Integer bizType;

    @ApiModelProperty(name = "unit", value = "sku单位")
    private String unit;

    /**
     * Period type code for recurring delivery; the description gives 0 day, 1 week, 2 month, and
     * cycleValue, cycleStart and cycleItemNum only make sense together with it.
     */
    @ApiModelProperty(name = "cycleType", value = "周期购类型(0 按天 1 按周 2 按月)")
    private Integer cycleType;

    /**
     * Kept as an array, so toString prints it with Arrays.toString to show its elements rather
     * than the array's identity.
     */
    @ApiModelProperty(name = "cycleValue", value = "周期购配送日期")
    private Integer[] cycleValue;

    /**
     * The pattern applies when Spring binds this value from a request parameter and gives day
     * precision only, so a time of day is not expected here.
     */
    @ApiModelProperty(name = "cycleStart", value = "配送开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date cycleStart;

    /**
     * Quantity per delivery period, held apart from itemNum, the overall quantity of the line.
     */
    @ApiModelProperty(name = "cycleItemNum", value = "每期配送商品数量")
    private Integer cycleItemNum;

    /**
     * Starts at 0, so an object built without setting it counts as not a gift; calling
     * setGift(null) replaces that default with null.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：1是，0否， 默认0")
    private Integer gift = 0;

    @ApiModelProperty(name = "distribution", value = "是否是分销商品: 1 是, 0 否")
    private Integer distribution;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * The only field declared here without an ApiModelProperty description; it is still reachable
     * through its getter and setter and appears in toString.
     */
    private BigDecimal rebateAmount;

    /**
     * Defaults to 0 like gift; exchangeActivityId below identifies the trade-in activity when this
     * flag is 1.
     */
    @ApiModelProperty(value = "ifExchange",name = "换购商品：1是，0不是")
    private Integer ifExchange = 0;
    @ApiModelProperty(value = "exchangeActivityId",name = "换购活动id")
    private Long exchangeActivityId;

    /**
     * Defaults to 0; when it is 1, activityId, combinedPackageNum and packageUnitPrice describe
     * the bundle this line belongs to.
     */
    @ApiModelProperty(value = "isCombinedPackage", name = "组合套装：1是，0不是")
    private Integer isCombinedPackage = 0;

    /**
     * This activityId is documented as the bundle activity id and is a different field from
     * exchangeActivityId, which is used for trade-in purchases.
     */
    @ApiModelProperty(value = "activityId", name = "组合套装活动id")
    private Long activityId;

    @ApiModelProperty(value = "combinedPackageNum", name = "组合套装数量")
    private Integer combinedPackageNum;

    @ApiModelProperty(name = "packageUnitPrice", value = "套装单价")
    private BigDecimal packageUnitPrice;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * A response DTO from the price center carried inside this request, so the policy price can
     * travel with the line; it is left out of toString.
     */
    @ApiModelProperty(name = "itemSkuPolicyPrice", value = "商品价格中心-政策价格")
    private ItemPolicyPriceRespDto itemSkuPolicyPrice;

    /**
     * 活动价格集合
     */
    @ApiModelProperty(name = "activityPriceList", value = "活动价格集合")
    private List<ItemActivityPriceRespDto> activityPriceList;

    /**
     * Returns the stored list itself, so changes made by the caller are visible through this
     * object.
     */
    public List<ItemActivityPriceRespDto> getActivityPriceList() {
        return activityPriceList;
    }

    public void setActivityPriceList(List<ItemActivityPriceRespDto> activityPriceList) {
        this.activityPriceList = activityPriceList;
    }

    public ItemPolicyPriceRespDto getItemSkuPolicyPrice() {
        return itemSkuPolicyPrice;
    }

    public void setItemSkuPolicyPrice(ItemPolicyPriceRespDto itemSkuPolicyPrice) {
        this.itemSkuPolicyPrice = itemSkuPolicyPrice;
    }

    /**
     * Ordering minimum; by its description the meaning depends on limitMinMode, a fixed value for
     * mode 1 and a multiple of minPackage for mode 2.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;

    /**
     * Under the description's mode 2, a minPackage of 6 and a multiple of 4 give a minimum of 6 *
     * 4 = 24; nothing in this class does that calculation.
     */
    @ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;

    /**
     * Smallest package size, the base that the mode 2 minimum is multiplied from.
     */
    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;

    /**
     * 是否整箱起订：1是，0否
     */
    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订：1是，0否;默认是否未整箱起订-xyz新增字段")
    private Integer ifWholeCasePurchase;
    /**
     * 最小起订量
     */
    @ApiModelProperty(name = "limitMinPurchaseNum", value = "xyz-最小起订量，默认是1，后台设置给前端统一取该值，前端不进行其他判断")
    private Integer limitMinPurchaseNum;
    /**
     * 订购倍数控制
     */
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;

    /**
     * 库存显示类型：1.显示可用库存数量，2.显示库存充足，3.不显示库存
     */
    @ApiModelProperty(name = "stockDisplay", value = "库存显示类型：1.显示可用库存数量，2.显示库存充足，3.不显示库存")
    private Integer stockDisplay;

    /**
     * Free-form extension values with untyped entries; toString does not print them.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Integer getLimitMin() {
        return limitMin;
    }

    public void setLimitMin(Integer limitMin) {
        this.limitMin = limitMin;
    }

    public Integer getLimitMinMode() {
        return limitMinMode;
    }

    public void setLimitMinMode(Integer limitMinMode) {
        this.limitMinMode = limitMinMode;
    }

    public Integer getMinPackage() {
        return minPackage;
    }

    public void setMinPackage(Integer minPackage) {
        this.minPackage = minPackage;
    }

    public Integer getLimitMinPurchaseNum() {
        return limitMinPurchaseNum;
    }

    public void setLimitMinPurchaseNum(Integer limitMinPurchaseNum) {
        this.limitMinPurchaseNum = limitMinPurchaseNum;
    }

    public Integer getMultipleStatus() {
        return multipleStatus;
    }

    public void setMultipleStatus(Integer multipleStatus) {
        this.multipleStatus = multipleStatus;
    }

    public Integer getStockDisplay() {
        return stockDisplay;
    }

    public void setStockDisplay(Integer stockDisplay) {
        this.stockDisplay = stockDisplay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Long getExchangeActivityId() {
        return exchangeActivityId;
    }

    public void setExchangeActivityId(Long exchangeActivityId) {
        this.exchangeActivityId = exchangeActivityId;
    }

    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ItemActivityPriceReqDto getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(ItemActivityPriceReqDto activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Long getShoppingCartItemId() {
        return shoppingCartItemId;
    }

    public void setShoppingCartItemId(Long shoppingCartItemId) {
        this.shoppingCartItemId = shoppingCartItemId;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }


    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Returns the stored array, not a copy, so writing into the result changes this object's cycle
     * days.
     */
    public Integer[] getCycleValue() {
        return cycleValue;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up here as well.
     */
    public void setCycleValue(Integer[] cycleValue) {
        this.cycleValue = cycleValue;
    }

    public Date getCycleStart() {
        return cycleStart;
    }

    public void setCycleStart(Date cycleStart) {
        this.cycleStart = cycleStart;
    }

    public Integer getCycleItemNum() {
        return cycleItemNum;
    }

    public void setCycleItemNum(Integer cycleItemNum) {
        this.cycleItemNum = cycleItemNum;
    }

    /**
     * May return null if a caller set it so, even though the field starts at 0.
     */
    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getDistribution() {
        return distribution;
    }

    public void setDistribution(Integer distribution) {
        this.distribution = distribution;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

    public void setIsCombinedPackage(Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getCombinedPackageNum() {
        return combinedPackageNum;
    }

    public void setCombinedPackageNum(Integer combinedPackageNum) {
        this.combinedPackageNum = combinedPackageNum;
    }

    public BigDecimal getPackageUnitPrice() {
        return packageUnitPrice;
    }

    public void setPackageUnitPrice(BigDecimal packageUnitPrice) {
        this.packageUnitPrice = packageUnitPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Prints only the fields listed below; itemSkuPolicyPrice, activityPriceList, the
     * ordering-limit fields, stockDisplay, extFields and every inherited field are left out, so
     * logs built from it do not show them.
     */
    @Override
    public String toString() {
        // StringBuffer synchronizes each append; here the buffer stays local to this call, so only
        // the chained result matters.
        return new StringBuffer("PlaceOrderItemReqDto{")
                .append("id=").append(id)
                .append(", activityPrice=").append(activityPrice)
                .append(", shopName='").append(shopName).append('\'')
                .append(", itemNum=").append(itemNum)
                .append(", shoppingCartItemId=").append(shoppingCartItemId)
                .append(", sellPrice=").append(sellPrice)
                .append(", itemPrice=").append(itemPrice)
                .append(", attrs=").append(attrs)
                .append(", itemName='").append(itemName).append('\'')
                .append(", imgPath='").append(imgPath).append('\'')
                .append(", bizType=").append(bizType)
                .append(", unit='").append(unit).append('\'')
                .append(", cycleType=").append(cycleType)
                .append(", cycleValue=").append(Arrays.toString(cycleValue))
                .append(", cycleStart=").append(cycleStart)
                .append(", cycleItemNum=").append(cycleItemNum)
                .append(", gift=").append(gift)
                .append(", distribution=").append(distribution)
                .append(", cargoCode='").append(cargoCode).append('\'')
                .append(", rebateAmount=").append(rebateAmount)
                .append(", ifExchange=").append(ifExchange)
                .append(", exchangeActivityId=").append(exchangeActivityId)
                .append(", isCombinedPackage=").append(isCombinedPackage)
                .append(", activityId=").append(activityId)
                .append(", combinedPackageNum=").append(combinedPackageNum)
                .append(", packageUnitPrice=").append(packageUnitPrice)
                .append(", itemCode='").append(itemCode).append('\'')
                .append(", unitName='").append(unitName).append('\'')
                .append(", remark='").append(remark).append('\'')
                .append('}').toString();
    }

    /**
     * Whole-case purchase flag, 1 or 0 by its description; like the other limit fields it is
     * stored as given and not checked against itemNum here.
     */
    public Integer getIfWholeCasePurchase() {
        return ifWholeCasePurchase;
    }

    public void setIfWholeCasePurchase(final Integer ifWholeCasePurchase) {
        this.ifWholeCasePurchase = ifWholeCasePurchase;
    }

    /**
     * Returns the stored map itself, so callers that add entries change this object.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    /**
     * Stores the given map reference; a null leaves the item with no extension fields.
     */
    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
