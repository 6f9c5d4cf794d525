package com.brasanor.yundt.cube.center.promotion.dao.das;

import com.brasanor.yundt.cube.center.promotion.dao.eo.ExchangeBalanceAdvanceEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;

import org.springframework.stereotype.Service;

/**
 * Data access for 换购预支; only the inherited base operations are provided.
 */
@Service
public class ExchangeBalanceAdvanceDas extends AbstractBaseDas<ExchangeBalanceAdvanceEo, String> {
}
