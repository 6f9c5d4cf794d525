/*
 * Maps a query type name to the name of the bean that serves it. The only constant is
 * SELECT_GOODS, which points to the bean "selectOrderGoods".
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import org.springframework.util.Assert;

public enum ExtOrderSelectStatusEnum {
	//类型名   对应BEAN的名称
	SELECT_GOODS("SELECT_GOODS", "selectOrderGoods", "查询商品");

	private final String name;
	private final String beanName;
	private final String msg;

	ExtOrderSelectStatusEnum(String name, String beanName, String msg) {
		this.name = name;
		this.beanName = beanName;
		this.msg = msg;
	}

	public String getBeanName() {
		return beanName;
	}

	public String getName() {
		return name;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Spring's Assert.notNull throws IllegalArgumentException on null. "SELECT_GOODS" returns
	 * "selectOrderGoods", and any other name returns null.
	 */
	public static String getBeanName(String name) {
		Assert.notNull(name, "查询类型name不能为空");
		for (ExtOrderSelectStatusEnum e : ExtOrderSelectStatusEnum.values()){
			if(e.getName().equals(name)){
				return e.getBeanName();
			}
		}
		return null;
	}
}
