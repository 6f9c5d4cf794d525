/*
 * Holds one order line's item data for trade responses: identifiers, prices and amounts, bought
 * and returned quantities, ordering limits, stock and batch details, and activity or gift markers.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and further fields come
 * from ItemPriceExtDto. The only hand-written logic is setPath, which also fills imgPath, so any
 * later setImgPath call decides the final gift image.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok skips its own setPath because one is declared below. Its generated equals and hashCode
 * use only the fields declared here, so two instances that differ only in inherited
 * ItemPriceExtDto fields compare equal.
 */
@ApiModel(value = "ItemRespDto", description = "商品信息")
@Data
public class ItemRespDto extends ItemPriceExtDto{
    @ApiModelProperty(name = "itemCode", value = " 商品编码  ", allowEmptyValue = true)
    private Long tradeItemId;
    @ApiModelProperty(name = "itemCode", value = " 商品编码  ", allowEmptyValue = true)
    private String itemCode;
    @ApiModelProperty(name = "path", value = "商品图片")
    private String path;
    @ApiModelProperty(name = "imgPath", value = "赠品商品图片")
    private String  imgPath;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;
    @ApiModelProperty(name = "skuCode", value = "规格编号")
    private String skuCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    @ApiModelProperty(name = "itemOrigPrice", value = "商品原价")
    private BigDecimal itemOrigPrice;
    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;
    /**
     * itemNum, returnedNum, canReturnedNum and num are plain stored values. Nothing here derives
     * canReturnedNum from itemNum minus returnedNum, and nothing keeps num within canReturnedNum,
     * so the code that fills this object must keep them consistent.
     */
    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private Integer itemNum;
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;
    @ApiModelProperty(name = "canReturnedNum", value = "可退数量")
    private Integer canReturnedNum;
    @ApiModelProperty(name = "num", value = "退货数量")
    private Integer num;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;
    @ApiModelProperty(name = "subTotalReturnAmount", value = "应退金额")
    private BigDecimal subTotalReturnAmount;
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;
    @ApiModelProperty(name = "itemPrice", value = "实付单价(支付金额)")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "sellPrice", value = "商品售价")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "retailPrice", value = "商品零售价(销售单价)")
    private BigDecimal retailPrice;
    @ApiModelProperty(name = "subTotal", value = "商品小计")
    private BigDecimal subTotal;

    @ApiModelProperty(name = "eachShareAmount", value = "单品活动优惠分摊金额")
    private BigDecimal eachShareAmount;
    @ApiModelProperty(name = "shareTotalAmount", value = "活动优惠分摊总额")
    private BigDecimal shareTotalAmount;
    @ApiModelProperty(name = "rebateAmount", value = "返利抵扣")
    private BigDecimal rebateAmount;
    @ApiModelProperty(name = "rebateUnitAmount", value = "返利抵扣单价")
    private BigDecimal rebateUnitAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;
    @ApiModelProperty(name = "shelfType", value = "上架类型:1普通上架  2周期购上架")
    private Integer shelfType;

    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品", required = true)
    private Integer itemType;

    @ApiModelProperty(name = "cargoSerial", value = "货品编码,为了统一请使用cargoCode")
    @Deprecated
    private String cargoSerial;

    @ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
    private Integer wholesaleLimitMin;
    @ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
    private Integer wholesaleLimitMax;
    /**
     * Starts at 0, so a freshly built item reads as a non-gift until it is set. The setter still
     * accepts null.
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;
    @ApiModelProperty(name = "activityIds", value = "活动id集合,多个逗号隔开")
    private String activityIds;
    @ApiModelProperty(name = "discountAmount", value = "每件折扣抵扣")
    private BigDecimal discountAmount;
    @ApiModelProperty(name = "giftDeduction", value = "每件赠品额度抵扣")
    private BigDecimal giftDeduction;
    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣总额")
    private BigDecimal giftDeductionTotal;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * Defaults to 0. The setter can still replace it with any Integer, including null.
     */
    @ApiModelProperty(name = "autoFillBatch", value = "自动填充批次号 1:是 0:否")
    private Integer autoFillBatch = 0;

    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;
    /**
     * Stored as given and never computed here. Per the annotations, with limitMinMode 2,
     * minPackage 6 and a multiple of 3, the minimum is 6 × 3 = 18. When multipleStatus is 1, a
     * quantity of 36 passes and 30 fails.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;
    @ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;
    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * A list of batch rows, separate from the single batchNo string above. This class does not
     * keep the two in step.
     */
    @ApiModelProperty(name = "orderItemStockBatchs", value = "批次号")
    private List<OrderItemStockBatchDto> orderItemStockBatchs;

    @ApiModelProperty(name = "itemTypeName", value = "商品类型名称")
    private String itemTypeName;

    @ApiModelProperty(name = "shelfStatus", value = "上架状态，0-待上架，1-已上架，2-已下架")
    private Integer shelfStatus;

    /**
     * The wrapper Long starts at 0L rather than null, so unset stock serializes as zero. An
     * explicit setBalance(null) can still make it null.
     */
    @ApiModelProperty(name = "balance", value = "sku库存数量，默认为0")
    private Long balance = 0l;

    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    @ApiModelProperty(name = "busType", value = "业务类型：0 普通, 1 社区团购, 2 积分商品")
    private Integer busType;

    @ApiModelProperty(value = "ifExchange", name = "换购商品：1是，0不是")
    private Integer ifExchange = 0;

    /**
     * This flag, activityId and combinedPackageActivityId below are three independent fields. No
     * code here keeps them consistent.
     */
    @ApiModelProperty(value = "exchangePrice", name = "是否是组合套装 1:是 0:不是")
    private Integer isCombinedPackage = 0;

    @ApiModelProperty(value = "activityId", name = "组合套装活动id")
    private Long activityId;

    /**
     * Starts at 0L like balance. It is a separate field, so setting one does not change the other.
     */
    @ApiModelProperty(name = "storage", value = "(后管使用)sku库存数量，默认为0")
    private Long storage = 0l;

    @ApiModelProperty(name = "subItemList", value = "礼盒子产品明细")
    private List<InventorySubItemRespDto> subItemList;

    List<ItemActivityPriceRespDto> activityPriceList;

    /**
     * Has no annotation, so it appears in the JSON but not in the Swagger docs. Nothing here
     * derives it from subType.
     */
    private String subTypeName;

    @ApiModelProperty(value = "combinedPackageActivityId", name = "组合套装活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(value = "activityCode", name = "商品编号")
    private String activityCode;

    @ApiModelProperty(value = "brandSuggestedRetailPrice", name = "品牌方建议零售价（用于展示和保存历史用，实际未参与任何计算）")
    private BigDecimal brandSuggestedRetailPrice;

    // Setting the item image also sets the gift image path
    public void setPath(String path) {
        // A null argument clears both path and imgPath.
        this.path = path;
        // Because the gift image is overwritten here, call setImgPath after setPath when the two
        // images must differ. Otherwise the earlier value is lost.
        imgPath = path;
    }

}
