/*
 * Carries one perform-order item in a request: the inherited item fields plus child items of the
 * same type, an extension record, status and refund-status lists used as conditions when updating
 * by orderItemId, a child price allocation ratio and sku codes. Because subItemList holds more
 * instances of this class, items can nest as a tree. convertDto turns the item into a sale order
 * item response by copying the extension first and the item second.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.ralrorix.dg.base.center.trade.dto.AbstractDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemExtensionDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgSaleOrderItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "DgPerformOrderItemReqDto", description = "发货单商品明细表请求对象")
public class DgPerformOrderItemReqDto extends DgPerformOrderItemDto implements AbstractDto {

    /**
     * 子商品集合
     */
    @ApiModelProperty(name = "subItemList", value = "子商品集合")
    private List<DgPerformOrderItemReqDto> subItemList;

    /**
     * 发货单明细扩展信息表传输对象
     */
    @ApiModelProperty(name = "performOrderItemExtensionDto", value = "发货单明细扩展信息表传输对象")
    private DgPerformOrderItemExtensionDto performOrderItemExtensionDto;

    /**
     * 更新的orderItemId条件退款状态
     */
    @ApiModelProperty(name = "queryUpdateRefundStatusList", value = "更新的orderItemId条件退款状态")
    private List<String> queryUpdateRefundStatusList;

    /**
     * 更新的orderItemId条件状态
     */
    @ApiModelProperty(name = "queryUpdateStatus", value = "更新的orderItemId条件状态")
    private List<String> queryUpdateStatusList;

    /**
     * 子商品价格分摊比例
     */
    @ApiModelProperty(name = "priceAllocationRatio", value = "子商品价格分摊比例")
    private BigDecimal priceAllocationRatio;

    /**
     * sku编码列表
     */
    @ApiModelProperty(name = "skuCodeList", value = "skucode列表")
    private List<String> skuCodeList;

    /**
     * Builds a new response on each call; its content comes only from the two property copies
     * below.
     */
    public DgSaleOrderItemRespDto convertDto(){
        DgSaleOrderItemRespDto saleOrderItemDto = new DgSaleOrderItemRespDto();
        CubeBeanUtils.copyProperties(saleOrderItemDto, this.getPerformOrderItemExtensionDto());
        // Runs after the extension copy, so where both sources share a property name, the item's
        // own value is applied last.
        CubeBeanUtils.copyProperties(saleOrderItemDto, this);

        return saleOrderItemDto;
    }

}
