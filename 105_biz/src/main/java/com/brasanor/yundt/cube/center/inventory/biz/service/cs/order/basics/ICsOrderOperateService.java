/*
 * Empty contract whose type parameter only limits the order payload to Serializable types.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import java.io.Serializable;

public interface ICsOrderOperateService<ORDER_INFO extends Serializable> {

}
