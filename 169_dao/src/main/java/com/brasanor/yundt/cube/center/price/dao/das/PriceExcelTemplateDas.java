package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceExcelTemplateEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceExcelTemplateMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * excel平台模板表 服务实现类
 * </p>
 *
 */
@Repository
public class PriceExcelTemplateDas extends AbstractBaseDas<PriceExcelTemplateEo, Long> {

    /**
     * Repository bean for PriceExcelTemplateEo records keyed by Long; it declares no methods of
     * its own, so callers use the data access inherited from AbstractBaseDas.
     */
    @Resource
    private PriceExcelTemplateMapper priceExcelTemplateMapper;

}
