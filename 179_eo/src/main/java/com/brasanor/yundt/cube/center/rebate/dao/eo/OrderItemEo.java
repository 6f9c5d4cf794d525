package com.brasanor.yundt.cube.center.rebate.dao.eo;

import javax.persistence.Table;

/**
 * OrderItemEo
 */
@Table(name = "rb_order_item")
public class OrderItemEo extends StdOrderItemEo {

}
