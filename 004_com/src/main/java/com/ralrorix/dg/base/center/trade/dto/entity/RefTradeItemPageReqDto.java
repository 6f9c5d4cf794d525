/*
 * Paged query criteria that mirror every field of RefTradeItemDto: trade and item numbers, link
 * type and detail, source systems, SKU codes, stock-record code and quantity. It extends
 * BasePageDto and gets Lombok accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 商品关系表 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefTradeItemPageReqDto", description = "分页查询对象")
public class RefTradeItemPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号 业务唯一记录")
    private String tradeItemNo;

    @ApiModelProperty(name = "refType", value = "关联方式 购买, 开具发票 发货由于有特定数据, 独立记录")
    private String refType;

    @ApiModelProperty(name = "refDetail", value = "关联详情")
    private String refDetail;

    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;

    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "thirdSkuSerial", value = "第三方sdkID 库存系统的外部SKU编码")
    private String thirdSkuSerial;

    @ApiModelProperty(name = "cargoSrc", value = "货品来源系统")
    private String cargoSrc;

    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;

    /**
     * Integer rather than int, so it can stay null, whereas an int field would default to 0.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;


    /**
     * Declared explicitly because the ten-argument constructor removes Java's implicit default,
     * and code that builds an empty query needs one.
     */
    public RefTradeItemPageReqDto(){
    }

    /**
     * Stores every argument as passed, nulls included; nine of the ten parameters are Strings, so
     * their order must match the declaration exactly.
     */
    public RefTradeItemPageReqDto(String tradeNo, String tradeItemNo, String refType, String refDetail, String itemSrc, String skuSerial, String thirdSkuSerial, String cargoSrc, String cargoSerial, Integer itemNum) {
        this.tradeNo = tradeNo;

        this.tradeItemNo = tradeItemNo;

        this.refType = refType;

        this.refDetail = refDetail;

        this.itemSrc = itemSrc;

        this.skuSerial = skuSerial;

        this.thirdSkuSerial = thirdSkuSerial;

        this.cargoSrc = cargoSrc;

        this.cargoSerial = cargoSerial;

        this.itemNum = itemNum;

    }


}
