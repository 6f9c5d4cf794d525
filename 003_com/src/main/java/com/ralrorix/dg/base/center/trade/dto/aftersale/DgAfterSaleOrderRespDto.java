/*
 * Response view of an internal after-sale order that adds tag records, related bills and voucher
 * strings to the inherited order fields; because callSuper is not set, the Lombok-generated equals
 * and hashCode compare only these three lists.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRespDto;
import com.ralrorix.dg.base.center.trade.vo.DgRelationBillVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p> 内部售后单表返回对象 </p>
 */
@Data
@ApiModel(value = "DgAfterSaleOrderRespDto", description = "内部销售售后单表返回对象")
public class DgAfterSaleOrderRespDto extends DgAfterSaleOrderDto {

    @ApiModelProperty(name = "tagRecordCodes", value = "售后单标签列表")
    private List<DgOrderTagRespDto> tagRecordCodes;

    @ApiModelProperty(name = "relationBillList", value = "关联订单列表")
    private List<DgRelationBillVO> relationBillList;

    @ApiModelProperty(name = "afterSalesVoucherList", value = "售后凭证列表")
    private List<String> afterSalesVoucherList;
}
