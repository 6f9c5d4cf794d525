/*
 * Holds the filter and paging values for a credit-account flow query: reason, customer code and
 * name, account number, a start and end date, sale model, order code, business flow, flow number
 * and a list of ids. Lombok's @Data generates the getters and setters, and the class extends
 * RequestDto. Every field is a wrapper or reference type, so any left unset is null.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "AccountFlowQueryDto", description = "信用账户流水表Eo对象")
@Data
public class AccountFlowQueryDto extends RequestDto {

    @ApiModelProperty(name = "reason", value = "变动原因(授信/授信作废/订单扣款/订单退货/订单取消/客户汇款)")
    private Integer reason;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "accountNo", value = "信用账户")
    private String accountNo;

    /**
     * Both dates are plain strings, so this class enforces no format and no order between start
     * and end.
     */
    @ApiModelProperty(name = "startDate", value = "开始日期")
    private String startDate;

    @ApiModelProperty(name = "endDate", value = "结束日期")
    private String endDate;

    /**
     * Page number and size have no defaults or bounds here and are null when the caller omits
     * them.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页数")
    private Integer pageSize;

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    private String saleModel;

    @ApiModelProperty(name = "orderAfterCode", value = "业务订单")
    private String orderAfterCode;

    @ApiModelProperty(name = "businessFlow", value = "业务流水")
    private String businessFlow;

    @ApiModelProperty(name = "flowNo", value = "流水编号")
    private String flowNo;

    /**
     * The id list may be null or empty; this class does not tell the two cases apart.
     */
    @ApiModelProperty(name = "ids", value = "id集合")
    private List<Long> ids;

}
