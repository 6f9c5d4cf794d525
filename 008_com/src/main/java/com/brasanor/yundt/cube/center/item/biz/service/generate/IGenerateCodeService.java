/*
 * Contract each code generator implements: a strategy key and a code.
 */
package com.brasanor.yundt.cube.center.item.biz.service.generate;

public interface IGenerateCodeService {

	/**
	 * 获取配置策略名称
	 * @return
	 */
	String getGenerateCodeStrategy();

	/**
	 * 生成编码
	 *
	 * @return
	 */
	String getCode();
}
