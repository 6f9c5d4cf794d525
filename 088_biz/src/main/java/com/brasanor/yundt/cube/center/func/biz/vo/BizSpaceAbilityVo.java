/*
 * Bundles a list of AbilityGroupEo scene records with two lookup maps, one from a string key to a
 * list of strings and one from a string key to an AbilityEo; fields are set and read only through
 * plain accessors.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;

import java.util.List;
import java.util.Map;

public class BizSpaceAbilityVo extends BaseVo {

    private List<AbilityGroupEo> sceneEos;

    /**
     * Map.get returns null for an absent key, so a missing key reads as null rather than as an
     * empty list.
     */
    private Map<String,List<String>> sceneAbilityMap;

    private Map<String,AbilityEo> abilityEoMap;

    public List<AbilityGroupEo> getSceneEos() {
        return sceneEos;
    }

    public void setSceneEos(List<AbilityGroupEo> sceneEos) {
        this.sceneEos = sceneEos;
    }

    public Map<String, List<String>> getSceneAbilityMap() {
        return sceneAbilityMap;
    }

    public void setSceneAbilityMap(Map<String, List<String>> sceneAbilityMap) {
        this.sceneAbilityMap = sceneAbilityMap;
    }

    public Map<String, AbilityEo> getAbilityEoMap() {
        return abilityEoMap;
    }

    public void setAbilityEoMap(Map<String, AbilityEo> abilityEoMap) {
        this.abilityEoMap = abilityEoMap;
    }
}
