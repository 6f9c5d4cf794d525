/*
 * Repository bean for PriceCategoryEo records keyed by Long, with one lookup by category code.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceCategoryEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 品类 服务实现类
 * </p>
 *
 */
@Repository
public class PriceCategoryDas extends AbstractBaseDas<PriceCategoryEo, Long> {

    /**
     * Uses an example entity with only the category code set, together with the inherited
     * selectOne, to fetch a single matching category.
     */
    public PriceCategoryEo selectByCategoryCode(String code) {
        PriceCategoryEo condition = new PriceCategoryEo();
        condition.setCategoryCode(code);
        return selectOne(condition);
    }
}
