package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportPartnerEo;

import org.springframework.stereotype.Service;

/**
 * 物流合作商
 */
@Service
public class TransportPartnerDas extends AbstractBaseDas<TransportPartnerEo, String> {

}
