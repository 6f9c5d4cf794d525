/*
 * Maps the inherited fields onto meta_func and bases identity on five values only: group id,
 * artifact id, version, bean name and function name.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import java.util.Objects;

import javax.persistence.Table;

/**
 * 函数定义的物理实体
 *
 */
@Table(name = "meta_func")
public class FuncEo extends StdFuncEo {

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal instances hash alike; null
        // values are allowed.
        return Objects.hash(getGroupId(),getArtifactId(),getVersion(), getBeanName(), getFuncName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Also rejects null, and accepts subclass instances.
        if (!(o instanceof FuncEo)) return false;
        FuncEo funcEo = (FuncEo) o;
        // Any of the five fields on either instance may be null.
        return Objects.equals(getGroupId(), funcEo.getGroupId()) &&
                Objects.equals(getArtifactId(), funcEo.getArtifactId()) &&
                Objects.equals(getVersion(), funcEo.getVersion()) &&
                Objects.equals(getBeanName(), funcEo.getBeanName()) &&
                Objects.equals(getFuncName(), funcEo.getFuncName());
    }
}
