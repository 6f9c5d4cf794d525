package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 配送方式
 * 
 * EXPRESS/express: 快递
 * PICKUP/pickup: 自提
 * 
 */
public interface ShippingType {
	/**
	 * The stored values are lowercase, unlike the uppercase constant names.
	 */
	String EXPRESS = "express";
	String PICKUP = "pickup";
}
