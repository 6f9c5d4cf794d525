/*
 * Spring service for shop user links that tells whether a row for a given shop, user and instance
 * already exists.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopUserEo;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ShopUserDas extends AbstractBaseDas<ShopUserEo, String> {

    public boolean validatShopUserIsExist(Long shopId, Long userId, Long instanceId) {
        ShopUserEo shopUserEo = new ShopUserEo();
        shopUserEo.setUserId(userId);
        shopUserEo.setShopId(shopId);
        shopUserEo.setInstanceId(instanceId);

        // only existence matters, so a small page is enough
        PageHelper.startPage(1, 2);
        // The query returns at most two rows; a null or empty result gives false, and any match
        // gives true.
        List<ShopUserEo>  shopUserEos = this.select(shopUserEo, false);
        if(CollectionUtils.isNotEmpty(shopUserEos)){
            return true;
        }
        return false;
    }
}
