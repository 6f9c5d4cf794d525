/*
 * Defines one public string constant holding the key name sceneCode.
 */
package com.brasanor.yundt.module.item.api.constants;

/**
 * <p>
 * 服务通用常量
 * </p>
 */
public class ApiConstant {
    public static final String SCENE_CODE = "sceneCode";
}
