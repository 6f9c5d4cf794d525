/*
 * Carries one SKU line of a request into the promotion activity engine. It holds shop, item and
 * SKU identifiers, several unit prices, a quantity, a business type and an item type, and flags
 * for gift, exchange purchase and combined package with their activity ids. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class holds data only. The
 * required marks on the Swagger annotations affect only the generated API docs, and nothing here
 * checks them. The gift, exchange and isCombinedPackage flags start at 0, and every other field
 * starts at null.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 活动引擎商品业务请求DTO
 **/
@ApiModel(value = "EngineItemBizParamsDto", description = "活动引擎商品业务请求DTO")
@Data
public class EngineItemBizParamsDto {

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码", required = true)
    private String shopCode;

    /**
     * Numeric shop id kept beside shopCode; unlike the code, it is optional in the API docs and
     * may stay null.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码", required = true)
    private String itemCode;

    /**
     * Optional numeric counterpart of itemCode, null unless a caller sets it.
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码", required = true)
    private String skuCode;

    /**
     * Optional numeric counterpart of skuCode, null unless a caller sets it.
     */
    @ApiModelProperty(name = "skuId", value = "SKUId")
    private Long skuId;
    /**
     * 商品应付单价
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价", required = true)
    private BigDecimal itemOrigPrice;

    /**
     * 商品实付单价
     * 实际每个商品用户要支付的价格,
     * 其他价格一律商品详情.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价" +
            "实际每个商品用户要支付的价格" +
            "其他价格一律商品详情.", required = true)
    private BigDecimal itemPrice;

    /**
     * 零售价（卖价）
     */
    @ApiModelProperty(name = "sellPrice", value = "零售价（卖价）")
    private BigDecimal sellPrice;

    /**
     * 商品市场价(零售价/批发价)
     */
    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private BigDecimal itemMarketPrice;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量", required = true)
    private Integer itemNum;

    /**
     * 赠品：1是，0否, 默认0
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;


    /**
     * 换购商品：1是，0不是
     */
    @ApiModelProperty(value = "exchange", name = "换购商品：1是，0不是")
    private Integer exchange = 0;

    /**
     * 换购活动id
     */
    @ApiModelProperty(name = "exchangeActivityId", value = "换购活动id")
    private Long exchangeActivityId;


    /**
     * 组合套装：1是，0不是
     */
    @ApiModelProperty(value = "isCombinedPackage", name = "组合套装：1是，0不是")
    private Integer isCombinedPackage = 0;

    /**
     * 组合套装活动id
     */
    @ApiModelProperty(value = "combinedPackageActivityId", name = "组合套装活动id")
    private Long combinedPackageActivityId;

    /**
     * Count of combined packages, read together with isCombinedPackage and
     * combinedPackageActivityId; it has no default, so it stays null when unset, for example on a
     * normal line whose flag keeps its 0.
     */
    @ApiModelProperty(value = "combinedPackageNum", name = "组合套装数量")
    private Integer combinedPackageNum;

    /**
     * 业务类型：0普通，1社区团购，2积分商品
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通, 1 社区团购, 2 积分商品", required = true)
    private Integer busType;

    /**
     * 商品类型: 1普通商品, 2产品, 3组合商品, 4虚拟商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品", required = true)
    private Integer itemType;

    /**
     * 1产品 2赠品 3物料
     */
    @ApiModelProperty(name = "subType", value = "1产品 2赠品 3物料")
    private Integer subType;

    /**
     * 商户id，拆单时填写
     */
    @ApiModelProperty(name = "sellerId", value = "商户id，拆单时填写")
    private String sellerId;

    /**
     * 商品上架ID
     */
    @ApiModelProperty(name = "shelfId", value = "商品上架ID")
    private String shelfId;

    /**
     * json结构的商品详情记录,支持扩展
     */
    @ApiModelProperty(name = "itemDetail", value = "json结构的商品详情记录,支持扩展")
    private String itemDetail;
}
