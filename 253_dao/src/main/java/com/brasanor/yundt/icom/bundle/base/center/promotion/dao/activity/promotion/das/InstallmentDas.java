/*
 * Data-access bean registered as "installmentDas" for InstallmentEo records with String keys; it
 * adds nothing, so every operation is inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;

import org.springframework.stereotype.Service;

@Service(value = "installmentDas")
public class InstallmentDas extends AbstractBaseDas<InstallmentEo,String>{

}
