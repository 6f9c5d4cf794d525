package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_exchange_balance_account table shared by its entity. */
@Table(name = "mk_exchange_balance_account")
@Data
@EqualsAndHashCode(callSuper = true)
public class ExchangeBalanceAccountEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    public static ExchangeBalanceAccountEo newInstance() {
        return newInstance(ExchangeBalanceAccountEo.class);
    }

}
