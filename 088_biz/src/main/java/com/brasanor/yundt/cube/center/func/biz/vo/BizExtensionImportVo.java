/*
 * Groups three entity lists (extension rows, extension implementation rows and ability-config
 * relation rows) so they can be passed around as one value. Each setter keeps the list reference
 * it is given and each getter returns that same reference, so changes made through either side are
 * shared.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;

import java.util.List;

public class BizExtensionImportVo extends BaseVo {

    private List<BizExtensionEo> bizExtensionEos;

    private List<BizExtImplEo> bizExtImplEoList;

    /**
     * Relation rows travel here beside the extension lists; like the others, this field stays null
     * until its setter runs.
     */
    private List<AbilityConfigRelationEo> abilityConfigRelationInsertEos;

    public List<BizExtensionEo> getBizExtensionEos() {
        return bizExtensionEos;
    }

    public void setBizExtensionEos(List<BizExtensionEo> bizExtensionEos) {
        this.bizExtensionEos = bizExtensionEos;
    }

    public List<BizExtImplEo> getBizExtImplEoList() {
        return bizExtImplEoList;
    }

    public void setBizExtImplEoList(List<BizExtImplEo> bizExtImplEoList) {
        this.bizExtImplEoList = bizExtImplEoList;
    }

    public List<AbilityConfigRelationEo> getAbilityConfigRelationInsertEos() {
        return abilityConfigRelationInsertEos;
    }

    public void setAbilityConfigRelationInsertEos(List<AbilityConfigRelationEo> abilityConfigRelationInsertEos) {
        this.abilityConfigRelationInsertEos = abilityConfigRelationInsertEos;
    }
}
