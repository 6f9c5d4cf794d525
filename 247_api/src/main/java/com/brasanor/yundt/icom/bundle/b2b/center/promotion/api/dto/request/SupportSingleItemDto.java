/*
 * Holds the filter and paging criteria for a query over promotion items: activity, item and shop
 * ID lists, customer records, activity status keys and an item name. Lombok generates accessors,
 * equals, hashCode and toString, and the defaults let a caller set only IDs and customers.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "SupportSingleItemDto", description = "查询不支持单独购买商品请求dto")
@Data
public class SupportSingleItemDto extends BaseVo {

    @ApiModelProperty(name = "activityIds", value = "活动ID，非必填")
    private List<Long> activityIds;

    @ApiModelProperty(name = "itemIds", value = "商品ID，必填")
    private List<Long> itemIds;

    @ApiModelProperty(name = "shopIds", value = "店铺ID，必填")
    private List<Long> shopIds;

    @ApiModelProperty(name = "customerRespDtos", value = "客户信息，必填")
    private List<CustomerRespDto> customerRespDtos;

    @ApiModelProperty(name = "activityStatus", value = "活动状态，默认查活动中")
    List<String> activityStatus = Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey());

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "pageNum", value = "页数")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页数量")
    private Integer pageSize = 10;

}
