package com.brasanor.yundt.cube.center.rebate.dao.eo;

import javax.persistence.Table;

/**
 * PreSettlementEo
 */
@Table(name = "rb_pre_settlement")
public class PreSettlementEo extends StdPreSettlementEo {

}
