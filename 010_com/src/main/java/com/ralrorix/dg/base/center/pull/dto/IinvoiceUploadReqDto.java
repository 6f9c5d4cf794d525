/*
 * Carries one invoice uploaded for a channel order: the order keys, seller and buyer details,
 * totals, invoice kind and a list of line items. Validation annotations require the channel, shop
 * and platform order numbers to be non-blank, and the other fields are optional. The four money
 * and rate getters return their stored values cut to two decimals, while the fields keep whatever
 * was set.
 */
package com.ralrorix.dg.base.center.pull.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @description: 渠道发票上传DTO
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@Builder
@ApiModel( value = "IinvoiceUploadReqDto" ,description = "渠道发票上传DTO" )
public class IinvoiceUploadReqDto extends BaseVo {

    @ApiModelProperty("渠道编码")
    @NotBlank(message = "渠道编码[channelCode]不能为空")
    private String channelCode;

    @ApiModelProperty("店铺编码")
    @NotBlank(message = "店铺编码[shopCode]不能为空")
    private String shopCode;

    /**
     * Unlike the two fields above, this check uses the default validation message.
     */
    @NotBlank
    @ApiModelProperty(name="platformOrderNo",value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty("销货方识别号(税号)")
    private String receiverTaxNo;

    @ApiModelProperty("销货方公司名称")
    private String receiverName;

    @ApiModelProperty("发票代码")
    private String invoiceCode;

    @ApiModelProperty("发票号码")
    private String invoiceNo;

    @ApiModelProperty("发票抬头")
    private String ivcTitle;

    @ApiModelProperty("注册地址")
    private String registeredAddress;

    @ApiModelProperty("注册电话")
    private String registeredPhone;

    @ApiModelProperty("银行账号")
    private String bankAccount;

    @ApiModelProperty("开户银行")
    private String bank;

    @ApiModelProperty("购买方税号")
    private String payerRegisterNo;

    @ApiModelProperty("开票金额")
    private BigDecimal totalPrice;

    @ApiModelProperty("开票时间")
    private String invoiceTime;

    @ApiModelProperty("发票PDF文件链接")
    private String pdfUrl;

    @ApiModelProperty("发票种类，0=电子发票,1=纸质发票,2=专票，3=电子专用发票，4=全电普通发票，5=全电专用发票")
    private Integer invoiceKind;

    @ApiModelProperty("抬头类型，0=个人，1=企业")
    private Integer businessType;

    /**
     * With Builder.Default, a builder that never sets this field yields zero instead of null; the
     * same holds for sumTax.
     */
    @ApiModelProperty("不含税金额（合计）")
    @Builder.Default
    private BigDecimal sumPrice = BigDecimal.ZERO;

    @ApiModelProperty("税额（合计）")
    @Builder.Default
    private BigDecimal sumTax = BigDecimal.ZERO;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("发票明细")
    private List<IinvoiceItemsReqDto> invoiceItems;

    /**
     * Overrides the Lombok getter so callers read the truncated value; the field itself is not
     * changed.
     */
    public BigDecimal getTotalPrice() {

        return bigDecimalSetScale(totalPrice);
    }

    public BigDecimal getSumPrice() {

        return bigDecimalSetScale(sumPrice);
    }

    public BigDecimal getSumTax() {

        return bigDecimalSetScale(sumTax);
    }

    public BigDecimal getTaxRate() {

        return bigDecimalSetScale(taxRate);
    }


    /**
     * Truncates toward zero at two decimals without rounding: 12.349 becomes 12.34 and -1.005
     * becomes -1.00. A null input stays null, so an unset total or rate is returned as null rather
     * than zero.
     */
    private BigDecimal bigDecimalSetScale(BigDecimal num) {

        if (Objects.isNull(num)) {
            return null;
        }

        return num.setScale(2, RoundingMode.DOWN);
    }


}
