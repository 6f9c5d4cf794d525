/*
 * Data-access bean for ExchangeBalanceStatementEo records with String keys. Every operation is
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;

import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceStatementDas extends AbstractBaseDas<ExchangeBalanceStatementEo, String> {
}
