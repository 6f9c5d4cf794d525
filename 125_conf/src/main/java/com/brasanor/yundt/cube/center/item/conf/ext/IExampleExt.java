/*
 * Declares an extension point, tagged with capability code "example", whose implementations
 * provide one no-argument execute action.
 */
package com.brasanor.yundt.cube.center.item.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

@CubeExt(capabilityCode = "example", name = "样例扩展点", descr = "样例扩展点说明")
public interface IExampleExt extends ICubeExtension {
    void execute();
}
