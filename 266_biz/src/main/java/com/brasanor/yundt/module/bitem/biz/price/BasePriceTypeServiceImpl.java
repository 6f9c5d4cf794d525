/*
 * Abstract base for price-type services, giving each subclass a logger named after its runtime
 * class.
 */
package com.brasanor.yundt.module.bitem.biz.price;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BasePriceTypeServiceImpl implements IItemPriceTypeService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

}
