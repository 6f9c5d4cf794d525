/*
 * Repository bean for PriceBasicConfigEo records keyed by Long; it declares no methods, so callers
 * use the data access inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBasicConfigEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceBasicConfigMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 基础定价配置 服务实现类
 * </p>
 */
@Repository
public class PriceBasicConfigDas extends AbstractBaseDas<PriceBasicConfigEo, Long> {

    @Resource
    private PriceBasicConfigMapper priceBasicConfigMapper;

}
