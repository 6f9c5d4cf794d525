/*
 * Holds one shop's bill total, meaning the summed amount and the shop name, and is used as an
 * element of the per-shop list in AccountBillTotalRespDto. The shop is identified only by name,
 * with no shop id.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 店铺的账单总金额对象
 * </p>
 *
 */
@ApiModel(value = "AccountBillShopTotalRespDto",description = "店铺的账单总金额对象")
public class AccountBillShopTotalRespDto extends BaseRespDto
{	


	/**
	 * Accepts any BigDecimal, including null. No rounding or scale is applied here.
	 */
	@ApiModelProperty(name="shopTotalAmount",value="店铺对应的总金额")
    private BigDecimal shopTotalAmount;
	
	@ApiModelProperty(name="shop",value="店铺名称")
    private String shop;


    public BigDecimal getShopTotalAmount() {
        return shopTotalAmount;
    }

    public void setShopTotalAmount(BigDecimal shopTotalAmount) {
        this.shopTotalAmount = shopTotalAmount;
    }

    public void setShop(String shop){
        this.shop = shop;
    }
    public String getShop(){
        return shop;
    }



}
