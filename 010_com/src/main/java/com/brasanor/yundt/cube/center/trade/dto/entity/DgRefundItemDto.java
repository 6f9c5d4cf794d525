/*
 * Carries one refunded goods line between trade services as a plain mutable bean. Each field pairs
 * a private wrapper or String value with a setter that stores the argument as given and a getter
 * that returns it unchanged. Nothing is computed, defaulted or checked, so a field that was never
 * set reads back as null. Agreement between fields such as refundType, refundNum and refundAmount
 * is left to the code that fills the object, and the fields inherited from BaseDto are not touched
 * here.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>退款商品表传输对象</p>
 *
 */
@ApiModel(value="DgRefundItemDto", description="退款商品表传输对象")
public class DgRefundItemDto extends BaseDto {

    /**
     * Integer rather than int, so an unset count stays null; auto-unboxing it in arithmetic throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "refundNum", value = "退款数量")
    private Integer refundNum;

    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    @ApiModelProperty(name = "itemUnit", value = "商品单号")
    private String itemUnit;

    @ApiModelProperty(name = "refundDetailId", value = "退款明细ID")
    private Long refundDetailId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "skuName", value = "SKU名称")
    private String skuName;

    /**
     * Only the codes 1 and 2 are documented, but the setter accepts any Integer, including null,
     * so readers should not assume one of the two values is present.
     */
    @ApiModelProperty(name = "refundType", value = "退款类型，1：金额；2：数量")
    private Integer refundType;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "refundOrderNo", value = "退款单号")
    private String refundOrderNo;

    /**
     * Holds whatever extension object the caller supplies; the getter never creates one, so it
     * stays null until setExtensionDto runs.
     */
    @ApiModelProperty(name = "extensionDto", value = "退款商品表传输对象扩展类")
    private DgRefundItemDtoExtension extensionDto;

    @ApiModelProperty(name = "refundAccount", value = "退款账户")
    private String refundAccount;

    /**
     * BigDecimal keeps the exact decimal amount; compare with compareTo, since equals also checks
     * scale and treats 10.0 and 10.00 as different.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * bizItemId, itemId and refundDetailId are separate Long identifiers, and this class enforces
     * no link between them.
     */
    @ApiModelProperty(name = "bizItemId", value = "业务商品ID")
    private Long bizItemId;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "refundAccountName", value = "退款账户名称")
    private String refundAccountName;

    @ApiModelProperty(name = "refundWay", value = "退款方式")
    private String refundWay;

    @ApiModelProperty(name = "refundId", value = "退款单ID")
    private Long refundId;

    @ApiModelProperty(name = "skuCode", value = "SKU编号")
    private String skuCode;


    /**
     * Setters do a plain assignment with no validation or copying, so any value, null included, is
     * accepted and overwrites the previous one.
     */
    public void setRefundNum(Integer refundNum) {
    	 this.refundNum = refundNum; 
    }

    public void setItemCode(String itemCode) {
    	 this.itemCode = itemCode; 
    }

    public void setItemUnit(String itemUnit) {
    	 this.itemUnit = itemUnit; 
    }

    public void setRefundDetailId(Long refundDetailId) {
    	 this.refundDetailId = refundDetailId; 
    }

    public void setRemark(String remark) {
    	 this.remark = remark; 
    }

    public void setSkuName(String skuName) {
    	 this.skuName = skuName; 
    }

    public void setRefundType(Integer refundType) {
    	 this.refundType = refundType; 
    }

    public void setItemName(String itemName) {
    	 this.itemName = itemName; 
    }

    public void setRefundOrderNo(String refundOrderNo) {
    	 this.refundOrderNo = refundOrderNo; 
    }

    public void setExtensionDto(DgRefundItemDtoExtension extensionDto) {
    	 this.extensionDto = extensionDto; 
    }

    public void setRefundAccount(String refundAccount) {
    	 this.refundAccount = refundAccount; 
    }

    public void setRefundAmount(BigDecimal refundAmount) {
    	 this.refundAmount = refundAmount; 
    }

    public void setBatch(String batch) {
    	 this.batch = batch; 
    }

    public void setBizItemId(Long bizItemId) {
    	 this.bizItemId = bizItemId; 
    }

    public void setItemId(Long itemId) {
    	 this.itemId = itemId; 
    }

    public void setRefundAccountName(String refundAccountName) {
    	 this.refundAccountName = refundAccountName; 
    }

    public void setRefundWay(String refundWay) {
    	 this.refundWay = refundWay; 
    }

    public void setRefundId(Long refundId) {
    	 this.refundId = refundId; 
    }

    public void setSkuCode(String skuCode) {
    	 this.skuCode = skuCode; 
    }

	/**
	 * Getters return the stored field directly; for BigDecimal and String this is harmless because
	 * both are immutable, while extensionDto is the same mutable instance the caller set.
	 */
	public Integer getRefundNum()	 {
	 return refundNum; 
	}
    		 
    public String getItemCode()	 {
	 return itemCode; 
	}
    		 
    public String getItemUnit()	 {
	 return itemUnit; 
	}
    		 
    public Long getRefundDetailId()	 {
	 return refundDetailId; 
	}
    		 
    public String getRemark()	 {
	 return remark; 
	}
    		 
    public String getSkuName()	 {
	 return skuName; 
	}
    		 
    public Integer getRefundType()	 {
	 return refundType; 
	}
    		 
    public String getItemName()	 {
	 return itemName; 
	}
    		 
    public String getRefundOrderNo()	 {
	 return refundOrderNo; 
	}
    		 
    public DgRefundItemDtoExtension getExtensionDto()	 {
	 return extensionDto; 
	}
    		 
    public String getRefundAccount()	 {
	 return refundAccount; 
	}
    		 
    public BigDecimal getRefundAmount()	 {
	 return refundAmount; 
	}
    		 
    public String getBatch()	 {
	 return batch; 
	}
    		 
    public Long getBizItemId()	 {
	 return bizItemId; 
	}
    		 
    public Long getItemId()	 {
	 return itemId; 
	}
    		 
    public String getRefundAccountName()	 {
	 return refundAccountName; 
	}
    		 
    public String getRefundWay()	 {
	 return refundWay; 
	}
    		 
    public Long getRefundId()	 {
	 return refundId; 
	}
    		 
    /**
     * A new field follows the same hand-written setter and getter pattern, since no annotation in
     * this class generates accessors.
     */
    public String getSkuCode()	 {
	 return skuCode; 
	}
}
