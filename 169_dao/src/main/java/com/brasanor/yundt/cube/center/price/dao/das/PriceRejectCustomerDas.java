/*
 * Fetches reject-customer info for a batch of related ids. The RelateTypeEnum is turned into its
 * type code, so the mapper query receives a plain value instead of the enum.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceRejectCustomerMapper;
import com.brasanor.yundt.cube.center.price.dao.vo.RejectInfoVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceRejectCustomerDas extends AbstractBaseDas<PriceRejectCustomerEo, Long> {

    @Resource
    private PriceRejectCustomerMapper priceRejectCustomerMapper;

    public List<RejectInfoVo> getRejectCustomerList(RelateTypeEnum relateTypeEnum, List<Long> relateIdList){
        // A null relateTypeEnum throws NullPointerException before the mapper is called.
        return priceRejectCustomerMapper.getRejectCustomerList(relateTypeEnum.getType(),relateIdList);
    }

}
