/*
 * Base for configuration query results that hold values at four levels: id, space, tenant and
 * global. readValues resolves these to one effective list, and subclasses such as
 * BizExtImplQueryResp expose that list as their value. getClassName reports the runtime subclass
 * rather than the stored className.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AbstractConfValue {
    private String className;

    @ApiModelProperty("业务参数值列表")
    private List<String> globalValues;

    @ApiModelProperty("业务参数值列表")
    private List<String> idValues;

    @ApiModelProperty("业务参数值列表")
    private List<String> spaceValues;

    @ApiModelProperty("业务参数值列表")
    private List<String> tenantValues;

    public AbstractConfValue() {
    }

    public List<String> getGlobalValues() {
        return this.globalValues;
    }

    public void setGlobalValues(List<String> globalValues) {
        this.globalValues = globalValues;
    }

    public List<String> getIdValues() {
        return this.idValues;
    }

    public void setIdValues(List<String> idValues) {
        this.idValues = idValues;
    }

    public List<String> getSpaceValues() {
        return this.spaceValues;
    }

    public void setSpaceValues(List<String> spaceValues) {
        this.spaceValues = spaceValues;
    }

    public List<String> getTenantValues() {
        return this.tenantValues;
    }

    public void setTenantValues(List<String> tenantValues) {
        this.tenantValues = tenantValues;
    }

    /**
     * 以后不要再用了
     */
    @Deprecated
    public List<String> getValues() {
        return readValues();
    }

    private void setValues(List<String> values) {
    }
    /**
     * Picks the first non-empty list in order id, space, tenant, global; null and empty lists are
     * both skipped. For example, with id empty, space ["a"] and tenant ["b"], the result is ["a"].
     * The chosen list is returned itself, not copied; if all four are empty, a new empty list is
     * returned, so the result is never null.
     */
    public List<String> readValues() {
        if (CollectionUtils.isNotEmpty(this.idValues)) {
            return this.idValues;
        } else if (CollectionUtils.isNotEmpty(this.spaceValues)) {
            return this.spaceValues;
        } else if (CollectionUtils.isNotEmpty(this.tenantValues)) {
            return this.tenantValues;
        } else {
            return CollectionUtils.isNotEmpty(this.globalValues) ? this.globalValues : Lists.newArrayList();
        }
    }

    /**
     * Ignores the className field and returns the canonical name of the runtime class, so a
     * BizParamQueryResp instance reports its own class name.
     */
    public String getClassName() {
        return this.getClass().getCanonicalName();
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
