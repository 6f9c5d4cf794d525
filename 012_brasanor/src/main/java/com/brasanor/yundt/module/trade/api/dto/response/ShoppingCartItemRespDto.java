/*
 * Carries one shopping-cart line in an API response: the item, SKU and shop it belongs to, the
 * quantity, several price sources, stock and order-quantity rules, activity tags and, for a
 * combined package, a nested list of lines of this same type. It is a plain bean with no logic
 * beyond accessors: each getter returns the field as stored and each setter overwrites it without
 * validation, so whoever fills it must keep the fields consistent with one another. Only
 * limitMinPurchaseNum and isCombinedPackage start with values; every other reference field is null
 * until set, and itemSkuSellState starts false.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel(value = "ShoppingCartItemRespDto", description = "购物车商品")
public class ShoppingCartItemRespDto extends BaseVo {

	@ApiModelProperty(name = "id", value = "商品项id")
	private Long id;
	@ApiModelProperty(name = "itemId", value = "商品id")
	private Long itemId;
	@ApiModelProperty(name = "itemCode", value = "商品编码")
	private String itemCode;
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;
	/**
	 * Boxed Integer, so it is null until set, and unboxing it in quantity arithmetic without a
	 * null check throws NullPointerException; the same holds for every Integer and Long field
	 * here.
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;
	@ApiModelProperty(name = "skuId", value = "skuId")
	private Long skuId;
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private String skuCode;
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;
	@ApiModelProperty(name = "shopName", value = "店铺名称")
	private String shopName;
	@ApiModelProperty(name = "addChannel", value = "添加场景：H5")
	private String addChannel;
	@ApiModelProperty(name = "imgPath", value = "商品图片")
	private String imgPath;
	/**
	 * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal; compare prices with
	 * compareTo.
	 */
	@ApiModelProperty(name = "sellPrice", value = "商品售价")
	private BigDecimal sellPrice;
	/**
	 * The map is stored by reference, not copied, so later changes by the caller show through this
	 * object; values are untyped Objects and readers must cast them.
	 */
	@ApiModelProperty(name = "attrs", value = "规格属性")
	private Map<String, Object> attrs;

	@ApiModelProperty(name = "extFields", value = "扩展字段")
	private Map<String, Object> extFields;
	/**
	 * Integer codes such as this one should be compared with equals or after a null check, since
	 * == on boxed values compares identities.
	 */
	@ApiModelProperty(name = "status", value = "状态：1有效，0失效,3.不支持单独购买")
	private Integer status;
	@ApiModelProperty(name = "storage", value = "可售库存")
	private Long storage;
    @ApiModelProperty(name = "busType", value = "商品业务类型：0普通商品 1社区团购商品")
    private Integer busType;
    /**
     * Holds one activity price next to activityPriceList below; nothing here keeps the single
     * value in step with the list, so the filler decides which one a reader should use.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private ItemActivityPriceRespDto activityPrice;

    @ApiModelProperty(name = "activityPriceList", value = "活动价格集合")
    private List<ItemActivityPriceRespDto> activityPriceList;

    /**
     * A third price source besides sellPrice and the activity prices; this class picks none of
     * them, so any choice of payable price lives in the caller.
     */
    @ApiModelProperty(name = "itemSkuPolicyPrice", value = "商品价格中心-政策价格")
	private ItemPolicyPriceRespDto itemSkuPolicyPrice;

    @ApiModelProperty(name = "type", value = "类型:1快递配送2同城配送")
    private Integer type;
    @ApiModelProperty(name = "loseType", value = "失效类型：1已下架，2无货 3禁售")
    private Integer loseType;

    /**
     * No check ties this to wholesaleLimitMax; either may be null, and min may exceed max, so
     * readers must guard both cases.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
    private Integer wholesaleLimitMin;
    @ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
    private Integer wholesaleLimitMax;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "tags", value = "商品活动标签")
    private List<ItemActivityTagDto> tags;

    @ApiModelProperty(name = "itemOrderActivityTagDto", value = "订单维度活动标签")
    private ItemOrderActivityTagDto itemOrderActivityTagDto;

    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;

    /**
     * Only a carrier for the start quantity; nothing here computes it. With limitMinMode 2,
     * minPackage 6 and a multiple of 4, the described formula gives 6 × 4 = 24, and the filler
     * must set that 24 here itself.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;

    /**
     * Also not enforced here: with multipleStatus 1 and limitMin 24, a quantity of 48 passes the
     * stated rule and 50 does not, but this class never checks itemNum against it.
     */
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;

    /**
     * Factor for mode 2 of limitMinMode; a null here makes that formula unusable, and zero yields
     * a start quantity of zero.
     */
    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;

	/**
	 * 是否整箱起订
	 */
	@ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订：1是，0否;默认是否未整箱起订-xyz新增字段")
	private Integer ifWholeCasePurchase;

	/**
	 * Initialised to 1, so a line built without calling the setter still reports a start quantity
	 * of 1; passing null to the setter replaces that default with null.
	 */
	@ApiModelProperty(name = "limitMinPurchaseNum", value = "xyz-最小起订量，默认是1，后台设置给前端统一取该值，前端不进行其他判断")
	private Integer limitMinPurchaseNum = 1;

	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;

	@ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
	private Integer subType;

	@ApiModelProperty(name = "activityId", value = "活动id")
	private Long activityId;
	@ApiModelProperty(name = "activityName", value = "活动名称")
	private String activityName;
	@ApiModelProperty(name = "activityTag", value = "活动标签")
	private String activityTag;
	/**
	 * Starts at 0 rather than null, so unboxing it does not throw until someone sets it to null.
	 */
	@ApiModelProperty(name = "isCombinedPackage", value = "是否是组合套装")
	private Integer isCombinedPackage = 0;
	/**
	 * Lines of this same type nested inside a package line; they can nest further, and the
	 * JSON-style toString includes them as well.
	 */
	@ApiModelProperty(name = "combinedPackageItemList", value = "组合套装商品list")
	private List<ShoppingCartItemRespDto> combinedPackageItemList;

	/**
	 * Primitive boolean, so it is false until set and can never be null, unlike the boxed flags
	 * above; that is why its getter is named isItemSkuSellState.
	 */
	@ApiModelProperty(name = "itemSkuSellState", value = "sku售卖状态：true-可卖，false-不可卖")
	private boolean itemSkuSellState;

	/**
	 * Read together with packageUnitPrice; this class does not derive either value from the nested
	 * lines' prices.
	 */
	@ApiModelProperty(name = "thresholdType", value = "套装类型 0：一口价 1：单品价")
	private Integer thresholdType;

	@ApiModelProperty(name = "packageUnitPrice", value = "套装单价")
	private BigDecimal packageUnitPrice;

	/**
	 * 发货方式 1:商家发货,2:厂家发货
	 */
	@ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
	private Integer deliveryType;

	public Integer getIfWholeCasePurchase() {
		return ifWholeCasePurchase;
	}

	public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) {
		this.ifWholeCasePurchase = ifWholeCasePurchase;
	}

	public Integer getLimitMinPurchaseNum() {
		return limitMinPurchaseNum;
	}

	public void setLimitMinPurchaseNum(Integer limitMinPurchaseNum) {
		this.limitMinPurchaseNum = limitMinPurchaseNum;
	}

	public Integer getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing through the result changes
	 * this DTO; the same holds for every list and map getter here.
	 */
	public List<ItemActivityPriceRespDto> getActivityPriceList() {
		return activityPriceList;
	}

	public void setActivityPriceList(List<ItemActivityPriceRespDto> activityPriceList) {
		this.activityPriceList = activityPriceList;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityTag() {
		return activityTag;
	}

	public void setActivityTag(String activityTag) {
		this.activityTag = activityTag;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public Integer getStockDisplay() {
		return stockDisplay;
	}

	public void setStockDisplay(Integer stockDisplay) {
		this.stockDisplay = stockDisplay;
	}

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

	public Integer getMultipleStatus() {
		return multipleStatus;
	}

	public void setMultipleStatus(Integer multipleStatus) {
		this.multipleStatus = multipleStatus;
	}

	public Integer getMinPackage() {
		return minPackage;
	}

	public void setMinPackage(Integer minPackage) {
		this.minPackage = minPackage;
	}

	public List<ItemActivityTagDto> getTags() {
		return tags;
	}

	public void setTags(List<ItemActivityTagDto> tags) {
		this.tags = tags;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Integer getWholesaleLimitMin() {
		return wholesaleLimitMin;
	}

	public void setWholesaleLimitMin(Integer wholesaleLimitMin) {
		this.wholesaleLimitMin = wholesaleLimitMin;
	}

	public Integer getWholesaleLimitMax() {
		return wholesaleLimitMax;
	}

	public void setWholesaleLimitMax(Integer wholesaleLimitMax) {
		this.wholesaleLimitMax = wholesaleLimitMax;
	}

	public Integer getLoseType() {
		return loseType;
	}

	public void setLoseType(Integer loseType) {
		this.loseType = loseType;
	}

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getAddChannel() {
		return addChannel;
	}

	public void setAddChannel(String addChannel) {
		this.addChannel = addChannel;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getStorage() {
		return storage;
	}

	public void setStorage(Long storage) {
		this.storage = storage;
	}

    public ItemActivityPriceRespDto getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(ItemActivityPriceRespDto activityPrice) {
        this.activityPrice = activityPrice;
    }

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public ItemOrderActivityTagDto getItemOrderActivityTagDto() {
		return itemOrderActivityTagDto;
	}

	public void setItemOrderActivityTagDto(ItemOrderActivityTagDto itemOrderActivityTagDto) {
		this.itemOrderActivityTagDto = itemOrderActivityTagDto;
	}

	public ItemPolicyPriceRespDto getItemSkuPolicyPrice() {
		return itemSkuPolicyPrice;
	}

	public void setItemSkuPolicyPrice(ItemPolicyPriceRespDto itemSkuPolicyPrice) {
		this.itemSkuPolicyPrice = itemSkuPolicyPrice;
	}

	public Integer getIsCombinedPackage() {
		return isCombinedPackage;
	}

	public void setIsCombinedPackage(Integer isCombinedPackage) {
		this.isCombinedPackage = isCombinedPackage;
	}

	/**
	 * Null unless a list was set, so iterate only after a null check.
	 */
	public List<ShoppingCartItemRespDto> getCombinedPackageItemList() {
		return combinedPackageItemList;
	}

	public void setCombinedPackageItemList(List<ShoppingCartItemRespDto> combinedPackageItemList) {
		this.combinedPackageItemList = combinedPackageItemList;
	}

	public Integer getThresholdType() {
		return thresholdType;
	}

	public void setThresholdType(Integer thresholdType) {
		this.thresholdType = thresholdType;
	}

	public BigDecimal getPackageUnitPrice() {
		return packageUnitPrice;
	}

	public void setPackageUnitPrice(BigDecimal packageUnitPrice) {
		this.packageUnitPrice = packageUnitPrice;
	}

	@Override
	public String toString() {
		// Builds the text by reflection over all fields, superclass ones included, in JSON style;
		// a line with nested package lines prints them too, so the output grows with nesting
		// depth.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
	}

	public Map<String, Object> getExtFields() {
		return extFields;
	}

	public void setExtFields(Map<String, Object> extFields) {
		this.extFields = extFields;
	}

	/**
	 * Bean-style boolean accessor; a serializer following the JavaBeans rules derives the property
	 * name itemSkuSellState from it.
	 */
	public boolean isItemSkuSellState() {
		return itemSkuSellState;
	}

	public void setItemSkuSellState(boolean itemSkuSellState) {
		this.itemSkuSellState = itemSkuSellState;
	}
}
