package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 搭配套餐商品关联表 服务实现类
 * </p>
 *
 */
@Service
public class RItemBundleDas extends AbstractBaseDas<RItemBundleEo, String> {

}
