package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

/**
 * <p>在线订单审核单</p>
 *
 */
@Table(name = "tr_audit")
public class AuditEo extends StbAuditEo {

}
