package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @description：trolley购物车后端统一入参对象
 */
@ApiModel(value = "TrolleyReqDto", description = "用户购物车")
public class TrolleyReqDto extends BaseReqDto {
	
	/**
    * 用户来源系统
    */
   @ApiModelProperty(name = "userSrc", value = "用户来源系统，必填")
   @NotNull(message = "userSrc不能为空")
   private String userSrc;

   /**
    * 用户编码
    */
   @ApiModelProperty(name = "userSerial", value = "用户编码，必填")
   @NotNull(message = "userSerial为空")
   private String userSerial;

   /**
    * 购物车类型
    */
   @ApiModelProperty(name = "trolleyType", value = "购物车类型，必填")
   @NotNull(message = "trolleyType不能为空")
   private String trolleyType;
   
   /**
    * 购物车商品类型
    */
   @ApiModelProperty(name = "trolleyItemType", value = "购物车商品类型：1快递配送 2同城配送")
   private Integer trolleyItemType;
   
   /**
    * 店铺ID
    */
   @ApiModelProperty(name = "shopId", value = "店铺id")
   private Long	shopId;

	/**
	 * @return the trolleyItemType
	 */
	public Integer getTrolleyItemType() {
		// Documented codes are 1 (express delivery) and 2 (same-city delivery). Nothing restricts
		// other values, and null is allowed.
		return trolleyItemType;
	}

	/**
	 * @param trolleyItemType the trolleyItemType to set
	 */
	public void setTrolleyItemType(Integer trolleyItemType) {
		this.trolleyItemType = trolleyItemType;
	}
   /**
    * @return the userSrc
    */
   public String getUserSrc() {
       // @NotNull on userSrc, userSerial and trolleyType takes effect only when the object goes
       // through Bean Validation. An empty or blank string still passes it.
       return userSrc;
   }

   /**
    * @param userSrc
    *            the userSrc to set
    */
   public void setUserSrc(String userSrc) {
       this.userSrc = userSrc;
   }

   /**
    * @return the userSerial
    */
   public String getUserSerial() {
       return userSerial;
   }

   /**
    * @param userSerial
    *            the userSerial to set
    */
   public void setUserSerial(String userSerial) {
       this.userSerial = userSerial;
   }

   /**
    * @return the trolleyType
    */
   public String getTrolleyType() {
       return trolleyType;
   }

   /**
    * @param trolleyType
    *            the trolleyType to set
    */
   public void setTrolleyType(String trolleyType) {
       this.trolleyType = trolleyType;
   }

   /**
	 * @return the shopId
	 */
	public Long getShopId() {
		// Optional and unvalidated, so null means no shop was given.
		return shopId;
	}

	/**
	 * @param shopId the shopId to set
	 */
	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
}
