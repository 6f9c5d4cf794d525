package com.brasanor.yundt.cube.center.rebate.dao.eo;

import javax.persistence.Table;

/**
 * OrderEo
 */
@Table(name = "rb_order")
public class OrderEo extends StdOrderEo {

}
