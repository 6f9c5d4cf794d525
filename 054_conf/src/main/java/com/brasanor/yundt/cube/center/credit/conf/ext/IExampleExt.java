/*
 * Declares an extension point, tagged with the "example" capability code, whose implementations
 * provide one no-argument action.
 */
package com.brasanor.yundt.cube.center.credit.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * Cube代码enhance增强
 * 
 *
 */
@CubeExt(capabilityCode = "example", name = "样例扩展点", descr = "样例扩展点说明")
public interface IExampleExt extends ICubeExtension{
	
	/**
	 * Takes no input and returns nothing, so implementations act only through side effects.
	 */
	void execute();
	
}
