/*
 * Data access for PresentsInfoEo gift-group records. Besides the inherited operations, it offers a
 * name lookup.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentsInfoEo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "presentsInfoDas")
public class PresentsInfoDas extends AbstractBaseDas<PresentsInfoEo, String> {

    /**
     * Sets groupName as the example's name and returns the inherited select result. Several groups
     * may share a name, hence the list.
     */
    public List<PresentsInfoEo> queryByName(String groupName){
        PresentsInfoEo presentsInfoEo = new PresentsInfoEo();
        presentsInfoEo.setName(groupName);
        return this.select(presentsInfoEo);
    }
}
