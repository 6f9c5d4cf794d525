/*
 * Declares a parameter for the resource import capability; its default description() returns the
 * same label as its annotation.
 */
package com.brasanor.yundt.cube.center.user.param;

import com.brasanor.cube.enhance.param.CubeParam;

/**
 * 单次导入资源条数限制
 */
@CubeParam(capabilityCode = "user.resourcescene.resourceimport", name = "单次导入资源条数限制", descr = "单次导入资源条数限制")
public interface IImportResourceCountParam {

    default String description() {
        return "单次导入资源条数限制";
    }
}
