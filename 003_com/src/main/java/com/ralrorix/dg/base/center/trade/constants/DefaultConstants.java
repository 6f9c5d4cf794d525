/*
 * An empty class whose only content is a Swagger ApiModel annotation; it declares no members.
 */
package com.ralrorix.dg.base.center.trade.constants;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {



}
