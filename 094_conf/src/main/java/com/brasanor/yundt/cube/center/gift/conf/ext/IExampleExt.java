package com.brasanor.yundt.cube.center.gift.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * 该接口只做参考用
 */
@CubeExt(capabilityCode = "example", name = "样例扩展点", descr = "样例扩展点说明")
public interface IExampleExt extends ICubeExtension {

	/**
	 * 样例扩展点的样例方法
	 */
	void execute();
}
