/*
 * Request body for one promotion setting of a full-gift campaign. It holds the condition type, the
 * threshold and its unit, the gift type, quantity and name, the gift's item and SKU codes, and the
 * campaign stock. The coded integers follow the field comments; for example, conditions=2, num=3
 * and conditionsUnit=1 read as "every 3 pieces". This class stores the codes without any range
 * check.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 满赠管理促销设置Eo对象
 *
 */
@ApiModel(value = "FullGiftPromotionSettingReqDto", description = "满赠管理促销设置Eo对象")
public class FullGiftPromotionSettingReqDto extends RequestDto {

	/** 主键ID*/
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/** 满赠ID*/
	@ApiModelProperty(name = "fullGiftId", value = "满赠ID")
	private Long fullGiftId;

	/** 促销条件,1-满，2-每满*/
	@ApiModelProperty(name = "conditions", value = "促销条件,1-满，2-每满")
	private Integer conditions;

	/** 促销条件数量*/
	@ApiModelProperty(name = "num", value = "促销条件数量")
	private Integer num;

	/** 价格条件单位，1-件，2-元*/
	@ApiModelProperty(name = "conditionsUnit", value = "价格条件单位，1-件，2-元")
	private Integer conditionsUnit;

	/** 赠送类型，1-赠品*/
	@ApiModelProperty(name = "giftType", value = "赠送类型，1-赠品")
	private Integer giftType;

	/** 赠送数量*/
	@ApiModelProperty(name = "giftNum", value = "赠送数量")
	private Integer giftNum;

	/** 赠送名称*/
	@ApiModelProperty(name = "giftName", value = "赠送名称")
	private String giftName;

	/**
	 * Item code of the gift; it has no doc comment, and its accessors sit at the end of the class.
	 */
	@ApiModelProperty(name = "itemCode", value = "商品编码")
	private String itemCode;

	@ApiModelProperty(name = "skuCode", value = "SKU编码")
	private String skuCode;

	/** 活动库存*/
	@ApiModelProperty(name = "activityStock", value = "活动库存")
	private Integer activityStock;

	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setFullGiftId(Long fullGiftId){
		this.fullGiftId = fullGiftId;
	}

	public Long getFullGiftId(){
		return fullGiftId;
	}

	/**
	 * Any Integer, null included, is stored; values other than the documented 1 and 2 pass through
	 * unchanged.
	 */
	public void setConditions(Integer conditions){
		this.conditions = conditions;
	}

	public Integer getConditions(){
		return conditions;
	}

	/**
	 * The threshold is read together with conditionsUnit: num=100 with unit 2 means 100 yuan, and
	 * with unit 1 it means 100 pieces.
	 */
	public void setNum(Integer num){
		this.num = num;
	}

	public Integer getNum(){
		return num;
	}

	public void setConditionsUnit(Integer conditionsUnit){
		this.conditionsUnit = conditionsUnit;
	}

	public Integer getConditionsUnit(){
		return conditionsUnit;
	}

	public void setGiftType(Integer giftType){
		this.giftType = giftType;
	}

	public Integer getGiftType(){
		return giftType;
	}

	/**
	 * No lower bound is checked, so a zero or negative gift count is kept as sent.
	 */
	public void setGiftNum(Integer giftNum){
		this.giftNum = giftNum;
	}

	public Integer getGiftNum(){
		return giftNum;
	}

	public void setGiftName(String giftName){
		this.giftName = giftName;
	}

	public String getGiftName(){
		return giftName;
	}

	/**
	 * Stored as an Integer; null, zero and negative values are neither distinguished nor rejected
	 * here.
	 */
	public void setActivityStock(Integer activityStock){
		this.activityStock = activityStock;
	}

	public Integer getActivityStock(){
		return activityStock;
	}

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
