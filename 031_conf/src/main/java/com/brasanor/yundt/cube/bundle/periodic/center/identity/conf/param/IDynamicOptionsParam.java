/*
 * Declares a parameter holding a list of integers under a test capability code, whose selectable
 * options are marked as coming dynamically from a bundle rather than fixed values.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

@CubeParam(capabilityCode = "identity.test.option", name = "IDynamicOptionsParam", descr = "IDynamicOptionsParam", optionSourceType = CubeParam.OptionSourceType.DYNAMIC_FROM_BUNDLE)
public interface IDynamicOptionsParam extends ICubeParam<List<Integer>>{

}
