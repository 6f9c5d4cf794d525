package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitCustomerEo;

import org.springframework.stereotype.Service;

/**
 * Das 是用Basic Das就行
 */
@Service
public class LimitCustomerDas extends AbstractBaseDas<LimitCustomerEo, String> {

}
