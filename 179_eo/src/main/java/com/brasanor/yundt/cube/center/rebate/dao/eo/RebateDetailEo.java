package com.brasanor.yundt.cube.center.rebate.dao.eo;

import javax.persistence.Table;

/**
 * RebateDetailEo
 */
@Table(name = "rb_rebate_detail")
public class RebateDetailEo extends StdRebateDetailEo {

}
