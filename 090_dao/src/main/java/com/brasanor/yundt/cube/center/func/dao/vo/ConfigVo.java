/*
 * Holds four collections together: a list of SysParamEo and a list of BizExtensionEo, each with a
 * String-keyed map of item or implementation lists. It extends BaseEo but adds only plain getters
 * and setters. Each field stays null until its setter is called, since nothing initializes it.
 */
package com.brasanor.yundt.cube.center.func.dao.vo;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;

import java.util.List;
import java.util.Map;

public class ConfigVo extends BaseEo {

    private List<SysParamEo> sysParamEos;

    /**
     * Map values are lists, so one key can carry several SysParamItemEo records.
     */
    private Map<String, List<SysParamItemEo>> paramItemMap;

    private List<BizExtensionEo> bizExtensionEos;

    /**
     * Like paramItemMap, each key maps to a list of BizExtImplEo.
     */
    private Map<String, List<BizExtImplEo>> bizExtImplMap;

    /**
     * Returns the stored reference itself, so changes made through it show in this object.
     */
    public List<SysParamEo> getSysParamEos() {
        return sysParamEos;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setSysParamEos(List<SysParamEo> sysParamEos) {
        this.sysParamEos = sysParamEos;
    }

    public List<BizExtensionEo> getBizExtensionEos() {
        return bizExtensionEos;
    }

    public void setBizExtensionEos(List<BizExtensionEo> bizExtensionEos) {
        this.bizExtensionEos = bizExtensionEos;
    }

    public Map<String, List<SysParamItemEo>> getParamItemMap() {
        return paramItemMap;
    }

    /**
     * Stores the map reference as given, with no copy.
     */
    public void setParamItemMap(Map<String, List<SysParamItemEo>> paramItemMap) {
        this.paramItemMap = paramItemMap;
    }

    public Map<String, List<BizExtImplEo>> getBizExtImplMap() {
        return bizExtImplMap;
    }

    public void setBizExtImplMap(Map<String, List<BizExtImplEo>> bizExtImplMap) {
        this.bizExtImplMap = bizExtImplMap;
    }
}
