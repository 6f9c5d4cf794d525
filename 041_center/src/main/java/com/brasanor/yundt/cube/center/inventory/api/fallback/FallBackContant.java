/*
 * Shared message that the fallback classes throw in BizException.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

/**
 * @description: 统一提示
 **/
public interface FallBackContant {
    String FALL_BACK_ERR = "未开启库存中心服务";
}
