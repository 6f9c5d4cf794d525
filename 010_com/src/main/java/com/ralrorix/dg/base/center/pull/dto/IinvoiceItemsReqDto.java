/*
 * Carries one line item of a channel invoice: tax rate, tax, unit price, quantity, net and gross
 * amounts, tax classification code and item name. Each BigDecimal getter returns its field
 * truncated to two decimals, so anything reading through getters sees the truncated value while
 * the stored field keeps full precision. Lombok supplies the builder, the constructors and the
 * remaining accessors.
 */
package com.ralrorix.dg.base.center.pull.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "IinvoiceItemsReqDto", description = "渠道发票明细DTO")
public class IinvoiceItemsReqDto extends BaseVo {

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "税额")
    private BigDecimal tax;

    @ApiModelProperty(value = "单价")
    private BigDecimal price;

    @ApiModelProperty(value = "数量")
    private Integer quantity;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal sumPrice;

    @ApiModelProperty(value = "价税合计")
    private BigDecimal amount;

    @ApiModelProperty(value = "税收分类编码")
    private String itemNo;

    @ApiModelProperty(value = "货物劳务名称如：洗衣机")
    private String itemName;

    public BigDecimal getTaxRate() {
        return bigDecimalSetScale(taxRate);
    }

    public BigDecimal getTax() {
        return bigDecimalSetScale(tax);
    }

    public BigDecimal getPrice() {
        return bigDecimalSetScale(price);
    }

    public BigDecimal getSumPrice() {
        return bigDecimalSetScale(sumPrice);
    }

    public BigDecimal getAmount() {
        return bigDecimalSetScale(amount);
    }

    /**
     * 截断为两位小数
     */
    private BigDecimal bigDecimalSetScale(BigDecimal num) {
        // A null field stays null rather than becoming zero.
        if (Objects.isNull(num)) {
            return null;
        }
        // RoundingMode.DOWN drops extra digits toward zero, so 12.345 becomes 12.34 and -1.239
        // becomes -1.23. A value with fewer decimals is padded, so 5 becomes 5.00.
        return num.setScale(2, RoundingMode.DOWN);
    }
}
