/*
 * Request for adding or editing the internal remark on a batch of after-sale orders.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel("批量操作内部备注")
@Data
public class DgAfterHandleInnerRemarkReqDto extends RequestDto {

    @ApiModelProperty(value = "售后单Ids")
    @Size(min = 1, max = 1000, message = "集合元素控制在0-1000")
    private List<Long> afterSaleOrderIds;

    @ApiModelProperty(value = "处理类型：add增加,edit:编辑")
    private String handleType;

    /**
     * Defaults to an empty string, so a request that leaves out this field carries "" instead of
     * null.
     */
    @ApiModelProperty(value = "备注：多个内容用;号隔开,允许输入空字符串")
    private String innerRemark = "";
}
