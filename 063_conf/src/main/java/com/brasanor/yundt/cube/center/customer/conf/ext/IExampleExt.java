/*
 * Declares an extension point, tagged with capability code example, whose implementations supply
 * one no-argument action.
 */
package com.brasanor.yundt.cube.center.customer.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * <p>
 * 样例扩展点
 * </p>
 */
@CubeExt(capabilityCode = "example", name = "样例扩展点", descr = "样例扩展点说明")
public interface IExampleExt extends ICubeExtension{

	/**
	 * Takes no input and returns nothing, so an implementation can only act through side effects.
	 */
	void execute();
}
