/*
 * Extends the order-detail response with the outcome of sourcing an order: per-item results,
 * per-warehouse-group shipment results, the chosen logistics company, failure and stock-out
 * markers, and the switch values that governed splitting. Like the other beans here it only stores
 * and returns values. Every field starts null, and setters replace whole values, including whole
 * lists, without copying or checks.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="DgSourceOrderResultRespDto", description="寻源单结果")
public class DgSourceOrderResultRespDto extends DgOrderDetailRespDto {

    /**
     * Boxed Boolean, so it has three states; testing it directly in an if throws
     * NullPointerException when it was never set, so Boolean.TRUE.equals is the safe test.
     */
    @ApiModelProperty(name = "intransitPreemptFlag", value = "是否在途预占 预占逻辑仓库存使用")
    private Boolean intransitPreemptFlag;

    /**
     * The switch fields are free Strings rather than an enum; ENABLE and DISABLE are documented,
     * but any text, or null, is stored unchanged, so compare with equals against those exact
     * literals.
     */
    @ApiModelProperty(name = "logisticsTopPriorityRules", value = "物流最优先规则,ENABLE:启用、DISABLE:禁用")
    private String logisticsTopPriorityRules;

    /**
     * The list is kept by reference: the setter stores the caller's list and the getter hands back
     * that same object, so adding or removing elements through either side changes what the other
     * sees.
     */
    @ApiModelProperty(name = "orderItemResultRespDtoList", value = "寻源商品结果明细集合")
    private List<DgOrderItemResultDto> orderItemResultRespDtoList;

    @ApiModelProperty(name = "itemQuantityDismantle", value = "单品数量拆分,ENABLE:启用、DISABLE:禁用")
    private String itemQuantityDismantle;

    @ApiModelProperty(name = "failCode", value = "寻源失败编码")
    private String failCode;

    @ApiModelProperty(name = "addressLabelCode", value = "地址缺货标签")
    private String addressLabelCode;

    /**
     * Kept as a String, so the stock-out marker must be compared with the text "0"; an integer 0
     * or a null never matches it.
     */
    @ApiModelProperty(name = "outOfStockIdentification", value = "缺货标识，“0”:缺货 ")
    private String outOfStockIdentification;

    @ApiModelProperty(name = "stockoutAutoSplit", value = "缺货自动拆单，ENABLE:启用、DISABLE:禁用")
    private String stockoutAutoSplit;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商公司名称")
    private String shipmentEnterpriseName;

    /**
     * shipmentEnterpriseId and shipmentEnterpriseName are set independently, so one can be present
     * while the other is null.
     */
    @ApiModelProperty(name = "shipmentEnterpriseId", value = "物流商ID")
    private Long shipmentEnterpriseId;

    @ApiModelProperty(name = "clueWarehouseGroupRuleShipmentRespDtoList", value = "寻源物流结果明细集合")
    private List<DgClueWarehouseGroupRuleShipmentDto> clueWarehouseGroupRuleShipmentRespDtoList;

    @ApiModelProperty(name = "separateGiftSwitch", value = "赠品自动拆单，ENABLE:启用、DISABLE:禁用")
    private String separateGiftSwitch;

    public void setIntransitPreemptFlag(Boolean intransitPreemptFlag) {
    	 this.intransitPreemptFlag = intransitPreemptFlag; 
    }

    public void setLogisticsTopPriorityRules(String logisticsTopPriorityRules) {
    	 this.logisticsTopPriorityRules = logisticsTopPriorityRules; 
    }

    public void setOrderItemResultRespDtoList(List<DgOrderItemResultDto> orderItemResultRespDtoList) {
    	 this.orderItemResultRespDtoList = orderItemResultRespDtoList; 
    }

    public void setItemQuantityDismantle(String itemQuantityDismantle) {
    	 this.itemQuantityDismantle = itemQuantityDismantle; 
    }

    public void setFailCode(String failCode) {
    	 this.failCode = failCode; 
    }

    public void setAddressLabelCode(String addressLabelCode) {
    	 this.addressLabelCode = addressLabelCode; 
    }

    public void setOutOfStockIdentification(String outOfStockIdentification) {
    	 this.outOfStockIdentification = outOfStockIdentification; 
    }

    public void setStockoutAutoSplit(String stockoutAutoSplit) {
    	 this.stockoutAutoSplit = stockoutAutoSplit; 
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
    	 this.shipmentEnterpriseName = shipmentEnterpriseName; 
    }

    public void setShipmentEnterpriseId(Long shipmentEnterpriseId) {
    	 this.shipmentEnterpriseId = shipmentEnterpriseId; 
    }

    /**
     * Same by-reference rule as the item result list; passing null clears the shipment results
     * instead of leaving an empty list.
     */
    public void setClueWarehouseGroupRuleShipmentRespDtoList(List<DgClueWarehouseGroupRuleShipmentDto> clueWarehouseGroupRuleShipmentRespDtoList) {
    	 this.clueWarehouseGroupRuleShipmentRespDtoList = clueWarehouseGroupRuleShipmentRespDtoList; 
    }

    public void setSeparateGiftSwitch(String separateGiftSwitch) {
    	 this.separateGiftSwitch = separateGiftSwitch; 
    }

	public Boolean getIntransitPreemptFlag()	 {
	 return intransitPreemptFlag; 
	}
    		 
    public String getLogisticsTopPriorityRules()	 {
	 return logisticsTopPriorityRules; 
	}
    		 
    public List<DgOrderItemResultDto> getOrderItemResultRespDtoList()	 {
	 return orderItemResultRespDtoList; 
	}
    		 
    public String getItemQuantityDismantle()	 {
	 return itemQuantityDismantle; 
	}
    		 
    public String getFailCode()	 {
	 return failCode; 
	}
    		 
    public String getAddressLabelCode()	 {
	 return addressLabelCode; 
	}
    		 
    public String getOutOfStockIdentification()	 {
	 return outOfStockIdentification; 
	}
    		 
    public String getStockoutAutoSplit()	 {
	 return stockoutAutoSplit; 
	}
    		 
    public String getShipmentEnterpriseName()	 {
	 return shipmentEnterpriseName; 
	}
    		 
    public Long getShipmentEnterpriseId()	 {
	 return shipmentEnterpriseId; 
	}
    		 
    public List<DgClueWarehouseGroupRuleShipmentDto> getClueWarehouseGroupRuleShipmentRespDtoList()	 {
	 return clueWarehouseGroupRuleShipmentRespDtoList; 
	}
    		 
    /**
     * Returns the stored text as is; no DISABLE default is applied when the field was never set.
     */
    public String getSeparateGiftSwitch()	 {
	 return separateGiftSwitch; 
	}
}
