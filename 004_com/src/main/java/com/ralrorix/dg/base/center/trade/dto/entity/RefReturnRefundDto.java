/*
 * Transfer object that links a trade number to a return number and a refund number, with Lombok
 * accessors. It extends CanExtensionDto typed by RefReturnRefundDtoExtension, which is
 * deserialized with DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 退货单与退款单关系表 dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefReturnRefundDto", description = "传输对象")
public class RefReturnRefundDto extends CanExtensionDto<RefReturnRefundDtoExtension> {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "returnNo", value = "退货流水号 退货单号")
    private String returnNo;

    @ApiModelProperty(name = "refundNo", value = "退款流水号 退款单号")
    private String refundNo;



    public RefReturnRefundDto(){
    }

    /**
     * Copies the three arguments straight into the fields without checks, so null or empty values
     * are kept as given.
     */
    public RefReturnRefundDto(String tradeNo, String returnNo, String refundNo) {
        this.tradeNo = tradeNo;

        this.returnNo = returnNo;

        this.refundNo = refundNo;

    }


}
