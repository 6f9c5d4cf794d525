/*
 * Gives StoreSellerHistoryEo, keyed by a String id, the data access inherited from
 * AbstractBaseDas, and adds nothing of its own.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerHistoryEo;

import org.springframework.stereotype.Service;

@Service
public class StoreSellerHistoryDas extends AbstractBaseDas<StoreSellerHistoryEo,String> {
}
