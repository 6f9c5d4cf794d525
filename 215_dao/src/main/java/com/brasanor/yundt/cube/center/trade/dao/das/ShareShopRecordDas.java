package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareShopRecordEo;

import org.springframework.stereotype.Service;

@Service
public class ShareShopRecordDas extends AbstractBaseDas<ShareShopRecordEo, String>{

}
