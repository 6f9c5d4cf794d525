/*
 * Maps the parent's fields to table flow_convert_log and adds nothing.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

@Table(name = "flow_convert_log")
public class FlowConvertLogEo extends StdFlowConvertLogEo {
}
