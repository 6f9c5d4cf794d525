/*
 * Spring data-access service for StoreHistoryEo records with String keys, providing the generic
 * operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreHistoryEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.StoreHistoryMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreHistoryDas extends AbstractBaseDas<StoreHistoryEo, String> {
    @Resource
    private StoreHistoryMapper storeHistoryMapper;

}
