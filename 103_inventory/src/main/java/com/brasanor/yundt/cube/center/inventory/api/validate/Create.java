package com.brasanor.yundt.cube.center.inventory.api.validate;

import javax.validation.groups.Default;

/**
 * <p>Description: 接口参数验证分组-创建使用</p>
 *
 *
 */

public interface Create extends Default {
}
