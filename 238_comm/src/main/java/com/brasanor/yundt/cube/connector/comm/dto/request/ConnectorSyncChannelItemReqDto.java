package com.brasanor.yundt.cube.connector.comm.dto.request;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 连接器拉取的渠道商品: the channel item of a shop, with its SKUs.
 */
@Data
public class ConnectorSyncChannelItemReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String channelItemCode;

    // 渠道商品名称
    private String channelItemName;

    // 商品主图
    private String channelItemMainPic;

    // 商品非主图, comma separated
    private String channelItemNotMainPic;

    // 价格
    private BigDecimal price;

    // 状态
    private Integer channelItemStatus;

    // 数量
    private Integer quantity;

    // 属性名
    private String propsName;

    // 商品类型
    private Integer itemType;

    // 品牌名称
    private String brandName;

    // 类目名称
    private String categoryName;

    // sku集合
    private List<ConnectorSyncChannelItemSkuReqDto> connectorSyncChannelItemSkuReqDtoList;
}
