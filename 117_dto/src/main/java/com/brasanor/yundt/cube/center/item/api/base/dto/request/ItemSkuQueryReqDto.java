package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>sku查询信息dto</p >
 */
@ApiModel(value = "ItemSkuQueryReqDto", description = "sku查询信息dto")
@Data
public class ItemSkuQueryReqDto extends BaseReqDto {

    /**
     * 支持商品名字，商品编码搜索，模糊匹配
     */
    @ApiModelProperty(name = "keyword", value = "支持商品名字，商品编码搜索，模糊匹配")
    private String keyword;

    /**
     * 商品所属组织
     */
    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织")
    private Long itemOrgId;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCodeList", value = "sku编码")
    private List<String> skuCodeList;

    /**
     * 商品名字
     */
    @ApiModelProperty(name = "itemName", value = "商品名字")
    private String itemName;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 商品子类型，1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "brandId", value = "品牌")
    private Long brandId;

    /**
     * 类目id
     */
    @ApiModelProperty(name = "dirIdList", value = "类目id")
    private List<Long> dirIdList;
    
    /**
     * 类目
     */
    @ApiModelProperty(name = "dirId", value = "类目，支持下级查询")
    private Long dirId;

    /**
     * 移除的skuId
     */
    @ApiModelProperty(name = "outSkuIdList", value = "移除的skuId")
    private List<Long> outSkuIdList;

    /**
     * 指定的skuId
     */
    @ApiModelProperty(name = "inSkuIdList", value = "指定的skuId")
    private List<Long> inSkuIdList;

    /**
     * 渠道，1-平台端，2-大B端
     */
    @ApiModelProperty(name = "channel", value = "渠道，1-平台端，2-大B端", required = true)
    private Integer channel;

    /**
     * channel为2时，限制查询sku范围的店铺范围(必填)
     */
    @ApiModelProperty(name = "shopIdList", value = "channel为2时，限制查询sku范围的店铺范围(必填)", hidden = true)
    private List<Long> shopIdList;

    /**
     * 登录者组织id
     */
    @ApiModelProperty(name = "orgId", value = "登录者组织id", hidden = true)
    private Long orgId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "itemLongCodeList", value = "商品长编码")
    private List<String> itemLongCodeList;

    /**
     * 商品组织id
     */
    @ApiModelProperty(name = "itemOrgIdList", value = "商品组织id")
    private List<Long> itemOrgIdList;

    /**
     * 商品编码集合
     */
    @ApiModelProperty(name = "itemCodeList", value = "商品编码集合")
    private List<String> itemCodeList;
    
    /**
     * 商品礼盒:0-是 1-否
     */
    @ApiModelProperty(name = "giftBox", value = "商品礼盒，0-是，1-否")
    private Integer giftBox;

    //指定品牌id
    private List<Long> brandIds;
}
