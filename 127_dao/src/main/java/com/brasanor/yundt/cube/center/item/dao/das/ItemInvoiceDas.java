package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemInvoiceEo;

import org.springframework.stereotype.Service;

/**
 * 商品开票信息
 */
@Service
public class ItemInvoiceDas extends AbstractBaseDas<ItemInvoiceEo, String> {

}
