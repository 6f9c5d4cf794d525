/*
 * Links one payment record to one order item line with the deducted amount, the account type and
 * the item quantity involved. It is a plain bean whose setters store values and whose getters
 * return them unchanged, with no defaults or checks.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>商品支付记录传输对象</p>
 *
 */
@ApiModel(value="ItemPayRecordDto", description="商品支付记录传输对象")
public class ItemPayRecordDto extends BaseDto {

    @ApiModelProperty(name = "amount", value = "抵扣金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "payRecordId", value = "支付记录ID")
    private Long payRecordId;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Documented as 0 or 1, but any Integer or null is stored, so code reading it should handle
     * values other than 0 and 1 explicitly rather than treat the field as a boolean.
     */
    @ApiModelProperty(name = "itemCountsType", value = "是否按照商品数量计数：0否 1是")
    private Integer itemCountsType;

    @ApiModelProperty(name = "accountType", value = "账户类型")
    private String accountType;

    /**
     * The quantity is a BigDecimal, so it can hold fractional counts; compare it with compareTo,
     * because equals treats 2 and 2.0 as different.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "extensionDto", value = "商品支付记录传输对象扩展类")
    private ItemPayRecordDtoExtension extensionDto;

    @ApiModelProperty(name = "skuCode", value = "商品行SKU编码")
    private String skuCode;

    public void setAmount(BigDecimal amount) {
    	 this.amount = amount; 
    }

    public void setPayRecordId(Long payRecordId) {
    	 this.payRecordId = payRecordId; 
    }

    public void setOrderItemId(Long orderItemId) {
    	 this.orderItemId = orderItemId; 
    }

    public void setItemCountsType(Integer itemCountsType) {
    	 this.itemCountsType = itemCountsType; 
    }

    public void setAccountType(String accountType) {
    	 this.accountType = accountType; 
    }

    public void setItemNum(BigDecimal itemNum) {
    	 this.itemNum = itemNum; 
    }

    public void setExtensionDto(ItemPayRecordDtoExtension extensionDto) {
    	 this.extensionDto = extensionDto; 
    }

    public void setSkuCode(String skuCode) {
    	 this.skuCode = skuCode; 
    }

	public BigDecimal getAmount()	 {
	 return amount; 
	}
    		 
    public Long getPayRecordId()	 {
	 return payRecordId; 
	}
    		 
    public Long getOrderItemId()	 {
	 return orderItemId; 
	}
    		 
    public Integer getItemCountsType()	 {
	 return itemCountsType; 
	}
    		 
    public String getAccountType()	 {
	 return accountType; 
	}
    		 
    public BigDecimal getItemNum()	 {
	 return itemNum; 
	}
    		 
    /**
     * Returns the extension instance given to setExtensionDto, or null if none was set.
     */
    public ItemPayRecordDtoExtension getExtensionDto()	 {
	 return extensionDto; 
	}
    		 
    public String getSkuCode()	 {
	 return skuCode; 
	}
}
