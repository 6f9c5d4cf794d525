/*
 * Extends the BizIdEo entity with a list of BizRuleEo objects, held by a plain getter and setter
 * with no mapping annotation.
 */
package com.brasanor.yundt.cube.center.func.dao.eo.extend;

import com.brasanor.yundt.cube.center.func.dao.eo.BizIdEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizRuleEo;
import java.util.List;

public class BizIdentityExtendEo extends BizIdEo {

    private List<BizRuleEo> bizRuleEos;

    public List<BizRuleEo> getBizRuleEos() {
        return bizRuleEos;
    }

    /**
     * The setter keeps the caller's list reference.
     */
    public void setBizRuleEos(List<BizRuleEo> bizRuleEos) {
        this.bizRuleEos = bizRuleEos;
    }

}
