/*
 * Groups three entity lists (system parameter rows, their item rows and ability-config relation
 * rows) so they move as one value; every field is named for insertion. Setters store the given
 * list reference and getters return it, so nothing here copies, filters or checks the rows.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;

import java.util.List;

public class SysParamImportVo extends BaseVo {

    private List<SysParamEo> sysParamInsertEos;

    /**
     * Item rows are held separately from their parent rows in sysParamInsertEos; nothing here
     * links the two.
     */
    private List<SysParamItemEo> sysParamItemInsertEos;

    private List<AbilityConfigRelationEo> abilityConfigRelationInsertEos;

    public List<SysParamEo> getSysParamInsertEos() {
        return sysParamInsertEos;
    }

    public void setSysParamInsertEos(List<SysParamEo> sysParamInsertEos) {
        this.sysParamInsertEos = sysParamInsertEos;
    }

    public List<SysParamItemEo> getSysParamItemInsertEos() {
        return sysParamItemInsertEos;
    }

    public void setSysParamItemInsertEos(List<SysParamItemEo> sysParamItemInsertEos) {
        this.sysParamItemInsertEos = sysParamItemInsertEos;
    }

    public List<AbilityConfigRelationEo> getAbilityConfigRelationInsertEos() {
        return abilityConfigRelationInsertEos;
    }

    public void setAbilityConfigRelationInsertEos(List<AbilityConfigRelationEo> abilityConfigRelationInsertEos) {
        this.abilityConfigRelationInsertEos = abilityConfigRelationInsertEos;
    }
}
