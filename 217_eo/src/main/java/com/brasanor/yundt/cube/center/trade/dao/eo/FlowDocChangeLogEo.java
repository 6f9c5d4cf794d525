/*
 * Maps the parent's fields to table flow_doc_change_log and adds nothing.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

@Table(name = "flow_doc_change_log")
public class FlowDocChangeLogEo extends StdFlowDocChangeLogEo {
}
